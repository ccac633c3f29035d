/*
 * Runs the single-player options screen, where the user steps through four carousels (icon,
 * background, grid and difficulty) and picks one image in each cartoon pair before starting a
 * game. Each Prev/Next handler clamps its index, writes it to its own SharedPreferences file and
 * calls the matching apply method. That method reads the index back and redraws labels and arrows;
 * for grid and difficulty it also rebuilds the play button's target. The play button starts one of
 * nine activities chosen by grid and difficulty, passing colour, icon and five side values as
 * extras. Click sounds play or are released according to the "MyMusic" preference loaded in
 * applyBackground.
 */
package com.galneZa.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

/**
 * All selection state lives in instance fields, so the SharedPreferences files are what carry
 * choices to the next visit. releaseIfIdle, called from onDestroy, is not declared in this class
 * and is reached through the superclass.
 */
public class Activity_Options_Single_Player_Game extends Activity_Dashboard {

    /**
     * Visible only when iconIndex is 0. Tapping circleImage stores 1 and tapping crossImage stores
     * 2 in cartoonSideFirst. Each tap repaints both views, so the pair shows which one was picked
     * last.
     */
    public ImageView circleImage;
    public ImageView crossImage;

    /**
     * Visible only when iconIndex is 1; bhimImage stores 1 and kaliaImage stores 2 in
     * cartoonSideSecond.
     */
    public ImageView kaliaImage;
    public ImageView bhimImage;

    /**
     * Visible only when iconIndex is 2; hathoriImage stores 1 and shinzoImage stores 2 in
     * cartoonSideThird.
     */
    public ImageView hathoriImage;
    public ImageView shinzoImage;

    /**
     * Visible only when iconIndex is 3; tomImage stores 1 and jarryImage stores 2 in
     * cartoonSideFourth.
     */
    public ImageView tomImage;
    public ImageView jarryImage;

    /**
     * Visible only when iconIndex is 4; doremonImage stores 1 and nobitaImage stores 2 in
     * cartoonSideFifth.
     */
    public ImageView doremonImage;
    public ImageView nobitaImage;

    /**
     * Arrows that step iconIndex between 0 and 4; applyIcon decides which of them is on screen.
     */
    public Button iconPrevButton;
    public Button iconNextButton;

    /**
     * Take the place of the arrows at the ends of the range: at index 0 iconPrevButton is GONE and
     * iconPrevHiddenButton VISIBLE, and at index 4 the same swap happens on the Next side. No
     * listener is attached to them in this class, so tapping one changes nothing here.
     */
    public Button iconPrevHiddenButton;
    public Button iconNextHiddenButton;

    /**
     * Step backgroundIndex between 0 and 16, one position per tap.
     */
    public Button backgroundPrevButton;
    public Button backgroundNextButton;

    /**
     * Swapped in by applyBackground at index 0 on the Prev side and at index 16 on the Next side;
     * they get no click listener in this class.
     */
    public Button backgroundPrevHiddenButton;
    public Button backgroundNextHiddenButton;

    /**
     * Step difficultyIndex between 0 and 2.
     */
    public Button difficultyPrevButton;
    public Button difficultyNextButton;

    /**
     * Step gridIndex between 0 and 2.
     */
    public Button gridPrevButton;
    public Button gridNextButton;


    /**
     * Swapped in by applyDifficulty at index 0 for Prev and at index 2 for Next.
     */
    public Button difficultyPrevHiddenButton;
    public Button difficultyNextHiddenButton;

    /**
     * Swapped in by applyGrid at index 0 for Prev and at index 2 for Next.
     */
    public Button gridPrevHiddenButton;
    public Button gridNextHiddenButton;

    /**
     * One label per icon position. For any index from 0 to 4, applyIcon keeps exactly one of the
     * five visible, and iconButtons holds them in that order.
     */
    public Button colorfulIconFirstButton;
    public Button colorfulIconSecondButton;
    public Button colorfulIconThirdButton;
    public Button colorfulIconFourthButton;
    public Button colorfulIconFifthButton;

    /**
     * One label per background position from 0 to 16, in the same order as backgroundButtons.
     * applyBackground shows the label for backgroundIndex and sets the others it lists to GONE.
     */
    public Button backgroundFirstButton;
    public Button backgroundSecondButton;
    public Button backgroundThirdButton;
    public Button backgroundFourthButton;
    public Button backgroundFifthButton;
    public Button backgroundSixthButton;
    public Button backgroundSeventhButton;
    public Button backgroundEighthButton;
    public Button backgroundNinthButton;
    public Button backgroundTenthButton;
    public Button backgroundEleventhButton;
    public Button backgroundTwelfthButton;
    public Button backgroundThirteenthButton;
    public Button backgroundFourteenthButton;
    public Button backgroundFifteenthButton;
    public Button backgroundSixteenthButton;
    public Button backgroundSeventeenthButton;

    /**
     * Labels for difficulty positions 0, 1 and 2, held in that order in difficultyButtons.
     */
    public Button difficultyNormalButton;
    public Button difficultyMediumButton;
    public Button difficultyHardButton;

    /**
     * Labels for grid positions 0, 1 and 2, held in that order in gridButtons.
     */
    public Button gridFirstButton;
    public Button gridSecondButton;
    public Button gridThirdButton;

    /**
     * Its click listener is replaced whenever applyGrid or applyDifficulty matches a branch. The
     * activity it starts therefore follows the last applied grid and difficulty.
     */
    public Button playButton;

    /**
     * The back arrow closes this screen; the scoreboard image opens Activity_Game_Scoreboard.
     */
    public ImageView backArrowImage;
    public ImageView scoreboardImage;

    /**
     * Root layout recoloured by applyBackground: a solid colour for indexes 1 to 16, and a
     * drawable loaded through Glide otherwise.
     */
    LinearLayout menuBackgroundLayout;

    /**
     * Current carousel positions. The arrow handlers keep them within 0..16, 0..2, 0..4 and 0..2.
     * Each apply method reloads its value from SharedPreferences, so a stored value outside these
     * ranges can still end up here.
     */
    int backgroundIndex = 0;
    int gridIndex = 0;
    int iconIndex = 0;
    int difficultyIndex = 0;
    /**
     * Filled in onCreate with explicit positions, so entry i is the label for index i. Their sizes
     * are 5, 17, 3 and 3, matching the upper bounds the Next handlers test (4, 16, 2 and 2).
     */
    ArrayList<Button> iconButtons = new ArrayList<>();
    ArrayList<Button> backgroundButtons = new ArrayList<>();
    ArrayList<Button> gridButtons = new ArrayList<>();
    ArrayList<Button> difficultyButtons = new ArrayList<>();
    /**
     * Sent as the COLOR extra. It equals backgroundIndex for 1 to 16, and is 17 when
     * backgroundIndex is 0 or outside 0..16.
     */
    int backgroundColorIndex;
    /**
     * Sent as the ICON extra. It equals iconIndex for 1 to 4 and is 5 for iconIndex 0. If the
     * stored index is outside 0..4, applyIcon leaves it unchanged, which is 0 on a fresh activity.
     */
    int selectedIcon;
    /**
     * Created once in onCreate and reused for every click. buttonClickSound serves the four pairs
     * of carousel arrows and otherClickSound the back arrow and scoreboard. playClickSound serves
     * the play button and replacementClickSound the ten side-pick images.
     */
    MediaPlayer buttonClickSound;
    MediaPlayer otherClickSound;
    MediaPlayer playClickSound;
    MediaPlayer replacementClickSound;
    /**
     * Side choices for the five image pairs, sent as CHOOSESIDE through CHOOSESIDE_5. Each is 0
     * until an image of its pair is tapped, then 1 or 2. None is reset when the icon carousel
     * moves, so every value picked so far goes out with each launch.
     */
    int cartoonSideFirst;
    int cartoonSideSecond;
    int cartoonSideThird;
    int cartoonSideFourth;
    int cartoonSideFifth;

    // Frees each player once its current sound has finished
    public void releaseSounds() {
        // Only registers listeners; nothing is released at the moment of the call.
        // replacementClickSound gets no listener here and is only handed to releaseIfIdle in
        // onDestroy.
        buttonClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The callback receives the player that finished, so this listener frees whichever
                // of the three players it is attached to.
                mp.release();
            }
        });

        otherClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

        playClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

    }

    /**
     * Closes the screen through finish() directly, without calling the superclass version and
     * without a click sound, unlike the back arrow.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 0 lets click sounds play; other values release the player or skip the sound, depending on
     * the handler. Set only in applyBackground.
     */
    int musicMuted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, since the lookups search the
        // inflated view tree.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_player_options);

        // MediaPlayer.create returns an already prepared player, so the click handlers can call
        // start() directly without a prepare step.
        buttonClickSound = MediaPlayer.create(this, R.raw.buttonsound2);
        otherClickSound = MediaPlayer.create(this, R.raw.otherbuttonclicks);
        playClickSound = MediaPlayer.create(this, R.raw.playbuttonclick);
        replacementClickSound = MediaPlayer.create(this, R.raw.replacementclick);

        // All view lookups come before the lists are filled and the listeners attached, since both
        // use these fields.
        circleImage = findViewById(R.id.imgcircle);
        crossImage = findViewById(R.id.imgcross);
        colorfulIconFirstButton = findViewById(R.id.btn_colorful_icon_first);
        backgroundFirstButton = findViewById(R.id.btn_background);
        playButton = findViewById(R.id.btngameplay);
        backgroundThirdButton = findViewById(R.id.btn_background_3);
        backgroundFourthButton = findViewById(R.id.btn_background_4);
        backgroundSecondButton = findViewById(R.id.btn_background_2);
        backgroundFifthButton = findViewById(R.id.btn_background_5);
        backgroundSixthButton = findViewById(R.id.btn_background_6);
        backgroundSeventhButton = findViewById(R.id.btn_background_7);
        backgroundEighthButton = findViewById(R.id.btn_background_8);
        backgroundNinthButton = findViewById(R.id.btn_background_9);
        backgroundTenthButton = findViewById(R.id.btn_background_10);
        backgroundEleventhButton = findViewById(R.id.btn_background_11);
        backgroundTwelfthButton = findViewById(R.id.btn_background_12);
        backgroundThirteenthButton = findViewById(R.id.btn_background_13);
        backgroundFourteenthButton = findViewById(R.id.btn_background_14);
        backgroundFifteenthButton = findViewById(R.id.btn_background_15);
        backgroundSixteenthButton = findViewById(R.id.btn_background_16);
        backgroundSeventeenthButton = findViewById(R.id.btn_background_17);
        backgroundNextButton = findViewById(R.id.btn_background_next);
        backgroundPrevButton = findViewById(R.id.btn_background_privious);
        backgroundPrevHiddenButton = findViewById(R.id.btn_background_privious_hided);
        backgroundNextHiddenButton = findViewById(R.id.btn_background_next_hided);
        menuBackgroundLayout = findViewById(R.id.Single_Player_Option_Menu_background);
        difficultyNormalButton = findViewById(R.id.btn_dificulty_normal);
        difficultyMediumButton = findViewById(R.id.btn_dificulty_medium);
        difficultyHardButton = findViewById(R.id.btn_dificulty_hard);
        difficultyNextButton = findViewById(R.id.btn_difficulty_next);
        difficultyPrevButton = findViewById(R.id.btn_difficulty_privious);
        difficultyPrevHiddenButton = findViewById(R.id.btn_difficulty_privious_hided);
        difficultyNextHiddenButton = findViewById(R.id.btn_difficulty_next_hided);
        gridFirstButton = findViewById(R.id.btn_grid_first);
        gridSecondButton = findViewById(R.id.btn_grid_second);
        gridThirdButton = findViewById(R.id.btn_grid_third);
        gridNextButton = findViewById(R.id.btn_grid_next);
        gridPrevButton = findViewById(R.id.btn_grid_privious);
        gridNextHiddenButton = findViewById(R.id.btn_grid_next_hided);
        gridPrevHiddenButton = findViewById(R.id.btn_grid_privious_hided);
        bhimImage = findViewById(R.id.img_cartoon_bhim);
        kaliaImage = findViewById(R.id.img_cartoon_kalia);
        hathoriImage = findViewById(R.id.img_cartoon_hathori);
        shinzoImage = findViewById(R.id.img_cartoon_shinzo);
        tomImage = findViewById(R.id.img_cartoon_tom);
        jarryImage = findViewById(R.id.img_cartoon_jarry);
        doremonImage = findViewById(R.id.img_cartoon_doremon);
        nobitaImage = findViewById(R.id.img_cartoon_nobita);
        colorfulIconSecondButton = findViewById(R.id.btn_colorful_icon_second);
        colorfulIconThirdButton = findViewById(R.id.btn_colorful_icon_third);
        colorfulIconFourthButton = findViewById(R.id.btn_colorful_icon_fourth);
        colorfulIconFifthButton = findViewById(R.id.btn_colorful_icon_fifth);
        iconNextButton = findViewById(R.id.btn_icon_next);
        iconPrevButton = findViewById(R.id.btn_icon_privious);
        iconNextHiddenButton = findViewById(R.id.btn_icon_next_hided);
        iconPrevHiddenButton = findViewById(R.id.btn_icon_privious_hided);
        scoreboardImage = findViewById(R.id.img_game_scoreboard);
        backArrowImage = findViewById(R.id.backarrow);

        // Adding at ascending explicit positions gives the same lists as a plain add, with list
        // position equal to the carousel index.
        iconButtons.add(0, colorfulIconFirstButton);
        iconButtons.add(1, colorfulIconSecondButton);
        iconButtons.add(2, colorfulIconThirdButton);
        iconButtons.add(3, colorfulIconFourthButton);
        iconButtons.add(4, colorfulIconFifthButton);


        // 17 entries at positions 0 to 16, which is why the background Next handler stops at 16.
        backgroundButtons.add(0, backgroundFirstButton);
        backgroundButtons.add(1, backgroundSecondButton);
        backgroundButtons.add(2, backgroundThirdButton);
        backgroundButtons.add(3, backgroundFourthButton);
        backgroundButtons.add(4, backgroundFifthButton);
        backgroundButtons.add(5, backgroundSixthButton);
        backgroundButtons.add(6, backgroundSeventhButton);
        backgroundButtons.add(7, backgroundEighthButton);
        backgroundButtons.add(8, backgroundNinthButton);
        backgroundButtons.add(9, backgroundTenthButton);
        backgroundButtons.add(10, backgroundEleventhButton);
        backgroundButtons.add(11, backgroundTwelfthButton);
        backgroundButtons.add(12, backgroundThirteenthButton);
        backgroundButtons.add(13, backgroundFourteenthButton);
        backgroundButtons.add(14, backgroundFifteenthButton);
        backgroundButtons.add(15, backgroundSixteenthButton);
        backgroundButtons.add(16, backgroundSeventeenthButton);

        // Three entries each, because grid and difficulty both run from 0 to 2.
        gridButtons.add(0, gridFirstButton);
        gridButtons.add(1, gridSecondButton);
        gridButtons.add(2, gridThirdButton);

        difficultyButtons.add(0, difficultyNormalButton);
        difficultyButtons.add(1, difficultyMediumButton);
        difficultyButtons.add(2, difficultyHardButton);

        // Next for icons: below 4 the index goes up by one, and at 4 it stays. The value is saved
        // and re-applied either way. For example, 3 becomes 4, and a further tap writes 4 again
        // and redraws the same state.
        iconNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (iconIndex < 4) {
                    iconIndex = iconIndex + 1;
                    Button next = (Button) iconButtons.get(iconIndex);
                }

                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the getInt inside applyIcon right after already returns the new index.
                SharedPreferences prefs = getSharedPreferences("My_single_player_Icon", MODE_PRIVATE);
                SharedPreferences.Editor pref = prefs.edit();
                pref.putInt("single_player_icon", iconIndex);
                pref.apply();

                // applyIcon sets iconIndex from the preference it just read, so the field and the
                // stored value agree after every click.
                applyIcon();

                // With musicMuted 0 the click plays and with 1 the player is released. For any
                // other value this handler leaves the sound alone.
                if (musicMuted == 0) {
                    buttonClickSound.start();
                } else if (musicMuted == 1) {
                    buttonClickSound.release();
                }
            }
        });

        // Prev for icons: above 0 the index drops by one, and at 0 it stays 0 but is still saved
        // and redrawn. For example, 1 becomes 0 and applyIcon then shows the circle and cross
        // pair.
        iconPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (iconIndex > 0) {
                    iconIndex = iconIndex - 1;
                    Button next = (Button) iconButtons.get(iconIndex);
                }

                SharedPreferences prefs = getSharedPreferences("My_single_player_Icon", MODE_PRIVATE);
                SharedPreferences.Editor pref = prefs.edit();
                pref.putInt("single_player_icon", iconIndex);
                pref.apply();

                applyIcon();

                if (musicMuted == 0) {
                    buttonClickSound.start();
                } else if (musicMuted == 1) {
                    buttonClickSound.release();
                }
            }

        });

        // Next for backgrounds stops at 16, the last of the 17 labels. For example, at 15 a tap
        // moves to 16; applyBackground then shows backgroundSeventeenthButton and swaps the Next
        // arrow for backgroundNextHiddenButton.
        backgroundNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (backgroundIndex < 16) {
                    backgroundIndex = backgroundIndex + 1;
                    Button next = (Button) backgroundButtons.get(backgroundIndex);
                }

                // Written before applyBackground runs, because applyBackground reads the index
                // back from this file rather than from the field.
                SharedPreferences prefs = getSharedPreferences("My_single_player_Background", MODE_PRIVATE);
                SharedPreferences.Editor pref = prefs.edit();
                pref.putInt("single_player_background", backgroundIndex);
                pref.apply();

                applyBackground();

                if (musicMuted == 0) {
                    buttonClickSound.start();
                } else if (musicMuted == 1) {
                    buttonClickSound.release();
                }
            }

        });

        // Prev for backgrounds, floored at 0. For example, at 1 a tap moves to 0, which
        // applyBackground draws with the loaded drawable instead of a solid colour, sending COLOR
        // 17.
        backgroundPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (backgroundIndex > 0) {
                    backgroundIndex = backgroundIndex - 1;
                    Button next = (Button) backgroundButtons.get(backgroundIndex);
                }

                SharedPreferences prefs = getSharedPreferences("My_single_player_Background", MODE_PRIVATE);
                SharedPreferences.Editor pref = prefs.edit();
                pref.putInt("single_player_background", backgroundIndex);
                pref.apply();

                applyBackground();

                if (musicMuted == 0) {
                    buttonClickSound.start();
                } else if (musicMuted == 1) {
                    buttonClickSound.release();
                }
            }

        });

        // Next for grids, capped at 2. Beyond its label, the grid value changes only the play
        // button, through applyGrid.
        gridNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (gridIndex < 2) {
                    gridIndex = gridIndex + 1;
                    Button next = (Button) gridButtons.get(gridIndex);
                }

                // applyGrid reads this value back and then calls updatePlayTarget. The write must
                // come first for the play button to follow the new grid.
                SharedPreferences prefs = getSharedPreferences("My_single_player_Grid", MODE_PRIVATE);
                SharedPreferences.Editor pref = prefs.edit();
                pref.putInt("single_player_grid", gridIndex);
                pref.apply();

                applyGrid();

                if (musicMuted == 0) {
                    buttonClickSound.start();
                } else if (musicMuted == 1) {
                    buttonClickSound.release();
                }
            }
        });

        // Prev for grids, floored at 0. For example, 2 becomes 1, and with difficulty 0 play then
        // starts Activity_Single_Player_Easy_Game_2.
        gridPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (gridIndex > 0) {
                    gridIndex = gridIndex - 1;
                    Button next = (Button) gridButtons.get(gridIndex);
                }

                SharedPreferences prefs = getSharedPreferences("My_single_player_Grid", MODE_PRIVATE);
                SharedPreferences.Editor pref = prefs.edit();
                pref.putInt("single_player_grid", gridIndex);
                pref.apply();

                applyGrid();

                if (musicMuted == 0) {
                    buttonClickSound.start();
                } else if (musicMuted == 1) {
                    buttonClickSound.release();
                }
            }
        });

        // Next for difficulty, capped at 2; at 2 a tap re-saves 2 and re-applies without visible
        // change.
        difficultyNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (difficultyIndex < 2) {
                    difficultyIndex = difficultyIndex + 1;

                    Button next = (Button) difficultyButtons.get(difficultyIndex);
                }

                // applyDifficulty reads this value back and routes through updatePlayTarget, so
                // the write must come first.
                SharedPreferences prefs = getSharedPreferences("My_single_player_Difficulty", MODE_PRIVATE);
                SharedPreferences.Editor pref = prefs.edit();
                pref.putInt("single_player_difficulty", difficultyIndex);
                pref.apply();

                applyDifficulty();

                if (musicMuted == 0) {
                    buttonClickSound.start();
                } else if (musicMuted == 1) {
                    buttonClickSound.release();
                }
            }
        });

        // Prev for difficulty, floored at 0. For example, 1 becomes 0, and with grid 2 play then
        // starts Activity_Single_Player_Easy_Game_3.
        difficultyPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (difficultyIndex > 0) {
                    difficultyIndex = difficultyIndex - 1;

                    Button next = (Button) difficultyButtons.get(difficultyIndex);

                }

                SharedPreferences prefs = getSharedPreferences("My_single_player_Difficulty", MODE_PRIVATE);
                SharedPreferences.Editor pref = prefs.edit();
                pref.putInt("single_player_difficulty", difficultyIndex);
                pref.apply();

                applyDifficulty();

                if (musicMuted == 0) {
                    buttonClickSound.start();
                } else if (musicMuted == 1) {
                    buttonClickSound.release();
                }
            }
        });

        // First play listener, always starting Activity_Single_Player_Easy_Game. The restore calls
        // at the end of onCreate replace it whenever the stored grid or difficulty is 0, 1 or 2.
        // It stays only if both stored values fall outside that range.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each extra reads its field at the moment of the click, so side picks made after
                // the last carousel change are included.
                Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Easy_Game.class);

                i.putExtra("COLOR", backgroundColorIndex);
                i.putExtra("ICON", selectedIcon);
                i.putExtra("CHOOSESIDE", cartoonSideFirst);
                i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                // The game activity is started before the sound. finish() is not called here, so
                // this screen stays below the new one.
                startActivity(i);

                // Any non-zero musicMuted value releases the play sound here.
                if (musicMuted == 0) {
                    playClickSound.start();
                } else playClickSound.release();

            }

        });

        // Tapping the cross starts two asynchronous Glide loads. The tapped view gets the gradient
        // spinner drawable and its partner the opposite one. The side value is set at once,
        // without waiting for either image.
        crossImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Glide.with(crossImage).load(R.drawable.game_image_choose_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // setBackground exists from API 16 (JELLY_BEAN). On older versions the
                        // loaded drawable is dropped and the view keeps its previous background.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            crossImage.setBackground(resource);
                    }

                });

                Glide.with(circleImage).load(R.drawable.game_image_choose_opposite_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            circleImage.setBackground(resource);
                    }

                });

                // 2 marks the cross as the chosen side of the first pair.
                cartoonSideFirst = 2;

                // Unlike the arrow handlers, any non-zero musicMuted value releases this player, not
                // only 1.
                if (musicMuted == 0) {
                    replacementClickSound.start();
                } else {
                    replacementClickSound.release();
                }
            }
        });

        // Mirror of the cross handler: the circle gets the gradient drawable, the cross the
        // opposite one, and cartoonSideFirst becomes 1.
        circleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Glide.with(circleImage).load(R.drawable.game_image_choose_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            circleImage.setBackground(resource);
                    }

                });

                Glide.with(crossImage).load(R.drawable.game_image_choose_opposite_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            crossImage.setBackground(resource);
                    }
                });

                // Tapping either image of this pair any number of times only flips
                // cartoonSideFirst between 1 and 2.
                cartoonSideFirst = 1;

                // replacementClickSound is one player shared by all ten side-pick handlers, so
                // what happens to it here carries over to every pair.
                if (musicMuted == 0) {
                    replacementClickSound.start();
                } else {
                    replacementClickSound.release();
                }
            }


        });

        // Second pair, kalia side: kaliaImage gets the gradient drawable, bhimImage the opposite
        // one, and cartoonSideSecond becomes 2.
        kaliaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Glide.with(kaliaImage).load(R.drawable.game_image_choose_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            kaliaImage.setBackground(resource);
                    }
                });

                Glide.with(bhimImage).load(R.drawable.game_image_choose_opposite_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            bhimImage.setBackground(resource);
                    }
                });

                cartoonSideSecond = 2;

                if (musicMuted == 0) {
                    replacementClickSound.start();
                } else {
                    replacementClickSound.release();
                }
            }
        });

        // Second pair, bhim side: the reverse of the kalia handler, storing 1 in
        // cartoonSideSecond.
        bhimImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Glide.with(bhimImage).load(R.drawable.game_image_choose_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            bhimImage.setBackground(resource);
                    }
                });

                Glide.with(kaliaImage).load(R.drawable.game_image_choose_opposite_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            kaliaImage.setBackground(resource);
                    }
                });

                cartoonSideSecond = 1;

                if (musicMuted == 0) {
                    replacementClickSound.start();
                } else {
                    replacementClickSound.release();
                }
            }
        });

        // Third pair, shinzo side: starts both image loads, then stores 2 in cartoonSideThird.
        shinzoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Glide.with(shinzoImage).load(R.drawable.game_image_choose_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            shinzoImage.setBackground(resource);
                    }
                });

                Glide.with(hathoriImage).load(R.drawable.game_image_choose_opposite_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            hathoriImage.setBackground(resource);
                    }
                });

                cartoonSideThird = 2;

                if (musicMuted == 0) {
                    replacementClickSound.start();
                } else {
                    replacementClickSound.release();
                }
            }
        });

        // Third pair, hathori side: the reverse of the shinzo handler, storing 1.
        hathoriImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Glide.with(hathoriImage).load(R.drawable.game_image_choose_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            hathoriImage.setBackground(resource);
                    }
                });

                Glide.with(shinzoImage).load(R.drawable.game_image_choose_opposite_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            shinzoImage.setBackground(resource);
                    }
                });

                cartoonSideThird = 1;

                if (musicMuted == 0) {
                    replacementClickSound.start();
                } else {
                    replacementClickSound.release();
                }
            }

        });

        // Fourth pair, jarry side: jarryImage is highlighted and cartoonSideFourth becomes 2.
        jarryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Glide.with(jarryImage).load(R.drawable.game_image_choose_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            jarryImage.setBackground(resource);
                    }
                });

                Glide.with(tomImage).load(R.drawable.game_image_choose_opposite_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            tomImage.setBackground(resource);
                    }
                });

                cartoonSideFourth = 2;

                if (musicMuted == 0) {
                    replacementClickSound.start();
                } else {
                    replacementClickSound.release();
                }
            }

        });

        // Fourth pair, tom side: tomImage is highlighted and cartoonSideFourth becomes 1.
        tomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Glide.with(tomImage).load(R.drawable.game_image_choose_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            tomImage.setBackground(resource);
                    }
                });

                Glide.with(jarryImage).load(R.drawable.game_image_choose_opposite_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            jarryImage.setBackground(resource);
                    }
                });

                cartoonSideFourth = 1;

                if (musicMuted == 0) {
                    replacementClickSound.start();
                } else {
                    replacementClickSound.release();
                }
            }

        });

        // Fifth pair, nobita side: nobitaImage is highlighted and cartoonSideFifth becomes 2.
        nobitaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Glide.with(nobitaImage).load(R.drawable.game_image_choose_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            nobitaImage.setBackground(resource);
                    }
                });

                Glide.with(doremonImage).load(R.drawable.game_image_choose_opposite_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            doremonImage.setBackground(resource);
                    }
                });

                cartoonSideFifth = 2;

                if (musicMuted == 0) {
                    replacementClickSound.start();
                } else {
                    replacementClickSound.release();
                }
            }
        });

        // Fifth pair, doremon side: doremonImage is highlighted and cartoonSideFifth becomes 1.
        doremonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Glide.with(doremonImage).load(R.drawable.game_image_choose_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            doremonImage.setBackground(resource);
                    }
                });

                Glide.with(nobitaImage).load(R.drawable.game_image_choose_opposite_gradient_spinner).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            nobitaImage.setBackground(resource);
                    }
                });

                cartoonSideFifth = 1;

                if (musicMuted == 0) {
                    replacementClickSound.start();
                } else {
                    replacementClickSound.release();
                }
            }
        });

        // Opens the scoreboard without extras; this options screen stays underneath.
        scoreboardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Game_Scoreboard.class);

                startActivity(i);

                // otherClickSound is shared with the back arrow, so releasing it here also affects
                // that arrow's sound.
                if (musicMuted == 0) {
                    otherClickSound.start();
                } else otherClickSound.release();
            }
        });

        // finish() only marks the activity to close after this handler returns. The lines after it
        // still run and the click sound still starts.
        backArrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

                if (musicMuted == 0) {
                    otherClickSound.start();
                } else otherClickSound.release();
            }
        });

        // The saved settings are restored in this order so that musicMuted, loaded inside
        // applyBackground, is set before anything else. Grid and difficulty come last, so
        // updatePlayTarget sees both restored indexes.
        backgroundIndex = getSharedPreferences("My_single_player_Background", MODE_PRIVATE).getInt("single_player_background", 0);
        applyBackground();

        iconIndex = getSharedPreferences("My_single_player_Icon", MODE_PRIVATE).getInt("single_player_icon", 0);
        applyIcon();

        // On a new activity difficultyIndex is still 0 here. The updatePlayTarget call inside
        // applyGrid therefore picks a difficulty-0 target until applyDifficulty runs next.
        gridIndex = getSharedPreferences("My_single_player_Grid", MODE_PRIVATE).getInt("single_player_grid", 0);
        applyGrid();

        difficultyIndex = getSharedPreferences("My_single_player_Difficulty", MODE_PRIVATE).getInt("single_player_difficulty", 0);
        applyDifficulty();

    }

    /**
     * super.onDestroy runs first. Then the three players get release-on-completion listeners, and
     * all four are passed to releaseIfIdle.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseSounds();
        releaseIfIdle(buttonClickSound, otherClickSound, playClickSound, replacementClickSound);
    }

    // Points the play button at the game screen for the current grid and difficulty
    public void updatePlayTarget() {
        // Maps the pair (gridIndex, difficultyIndex) to a game activity. Difficulty 0, 1 or 2
        // picks Easy, Medium or Hard, and grid 0, 1 or 2 picks the class with no suffix, with _2
        // or with _3. For example, grid 2 with difficulty 1 gives
        // Activity_Single_Player_Medium_Game_3. All nine in-range pairs have a branch; if either
        // index is out of range, no branch runs and the listener stays as it was.
        if (gridIndex == 1 && difficultyIndex == 1) {

            // Grid 1 with difficulty 1 launches the _2 Medium class.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Medium_Game_2.class);

                    // Every play listener sends the same seven extras under the same keys and only
                    // the target class differs. A new key has to be added to each branch here, to
                    // applyGrid, to applyDifficulty and to the first listener in onCreate.
                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();

                }

            });

        } else if (gridIndex == 1 && difficultyIndex == 2) {
            // Grid 1 with difficulty 2 launches the _2 Hard class.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Hard_Game_2.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();
                }

            });

        } else if (gridIndex == 1 && difficultyIndex == 0) {
            // Grid 1 with difficulty 0 launches the _2 Easy class, the same target applyGrid sets
            // for grid 1.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Easy_Game_2.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();
                }

            });

        } else if (gridIndex == 2 && difficultyIndex == 1) {
            // Grid 2 with difficulty 1 launches the _3 Medium class.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Medium_Game_3.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();
                }

            });

        } else if (gridIndex == 2 && difficultyIndex == 2) {
            // Grid 2 with difficulty 2, the highest index on both carousels, launches the _3 Hard
            // class.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Hard_Game_3.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();

                }

            });
        } else if (gridIndex == 2 && difficultyIndex == 0) {
            // Grid 2 with difficulty 0 launches the _3 Easy class, matching what applyGrid sets
            // for grid 2.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Easy_Game_3.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();

                }

            });
        } else if (gridIndex == 0 && difficultyIndex == 1) {
            // Grid 0 with difficulty 1 launches the unsuffixed Medium class, the same target
            // applyDifficulty sets for difficulty 1.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Medium_Game.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();
                }

            });

        } else if (gridIndex == 0 && difficultyIndex == 2) {
            // Grid 0 with difficulty 2 launches the unsuffixed Hard class.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Hard_Game.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();

                }

            });
        } else if (gridIndex == 0 && difficultyIndex == 0) {
            // Grid 0 with difficulty 0 launches the unsuffixed Easy class, the same target as the
            // first listener set in onCreate.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Easy_Game.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();

                }

            });
        }
    }

    /**
     * Rebuilds the background carousel from the stored index, ignoring the current field value.
     * Each branch hides the other labels it lists, shows the label for the index and colours
     * menuBackgroundLayout. It also sets backgroundColorIndex and picks which Prev and Next arrows
     * are visible. For example, a stored 3 shows backgroundFourthButton, applies that branch's
     * colour and sets backgroundColorIndex to 3.
     */
    public void applyBackground() {
        // With the default 0, a first visit with nothing saved lands on the drawable background
        // with the Prev arrow swapped out.
        backgroundIndex = getSharedPreferences("My_single_player_Background", MODE_PRIVATE).getInt("single_player_background", 0);

        // Indexes 1 to 15 follow one pattern. The label at that position is shown, a fixed colour
        // is applied and backgroundColorIndex is set equal to the index. Both real arrows are
        // shown, since neither end of the range is reached.
        if (backgroundIndex == 1) {
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.VISIBLE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            // setBackgroundColor replaces whatever background the layout had, including a drawable
            // loaded earlier for index 0.
            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#FFCDD2"));

            backgroundColorIndex = 1;

            // Middle position: both real arrows are VISIBLE and both hidden twins GONE, so Prev
            // and Next stay tappable.
            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 2) {
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#8B864E"));

            backgroundColorIndex = 2;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 3) {
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#A5B893"));

            backgroundColorIndex = 3;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 4) {
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#D1C4E9"));

            backgroundColorIndex = 4;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 5) {
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#EAEAAE"));

            backgroundColorIndex = 5;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 6) {
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#B6AFA9"));

            backgroundColorIndex = 6;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 7) {
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#DFAE74"));

            backgroundColorIndex = 7;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 8) {
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#C0D9AF"));

            backgroundColorIndex = 8;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 9) {
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#C5E7F2"));

            backgroundColorIndex = 9;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 10) {
            // Index 10 shows backgroundEleventhButton, position 10 of backgroundButtons, and sends
            // COLOR 10.
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#CDAF95"));

            backgroundColorIndex = 10;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 11) {
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#E2D673"));

            backgroundColorIndex = 11;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 12) {
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#6E6EA9"));

            backgroundColorIndex = 12;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 13) {
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#636F57"));

            backgroundColorIndex = 13;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 14) {
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#FF944D"));

            backgroundColorIndex = 14;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else if (backgroundIndex == 15) {
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#8D6E63"));

            backgroundColorIndex = 15;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);
        } else if (backgroundIndex == 16) {
            // Index 16 is the upper end. backgroundSeventeenthButton is shown, COLOR becomes 16,
            // and the Next arrow is swapped for backgroundNextHiddenButton, in line with the Next
            // handler's stop at 16.
            backgroundFifteenthButton.setVisibility(View.GONE);
            backgroundSeventeenthButton.setVisibility(View.VISIBLE);
            backgroundFirstButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);
            backgroundSixteenthButton.setVisibility(View.GONE);

            menuBackgroundLayout.setBackgroundColor(Color.parseColor("#F1BBFF"));

            backgroundColorIndex = 16;

            backgroundPrevHiddenButton.setVisibility(View.GONE);
            backgroundPrevButton.setVisibility(View.VISIBLE);
            backgroundNextHiddenButton.setVisibility(View.VISIBLE);
            backgroundNextButton.setVisibility(View.GONE);
        } else if (backgroundIndex == 0) {
            // Index 0 is the lower end. The first label is shown, COLOR becomes 17 rather than 0,
            // the background comes from a drawable, and the Prev arrow is swapped for its hidden
            // twin.
            backgroundFirstButton.setVisibility(View.VISIBLE);
            backgroundSeventeenthButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);

            // 17 is one past the solid-colour range 1..16, so a reader of COLOR gets a distinct
            // value for the drawable background.
            backgroundColorIndex = 17;

            // The load is asynchronous. Until onResourceReady fires, the layout keeps its previous
            // background, such as the solid colour of index 1 after a Prev tap.
            Glide.with(menuBackgroundLayout).load(R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        menuBackgroundLayout.setBackground(resource);
                }
            });

            backgroundPrevHiddenButton.setVisibility(View.VISIBLE);
            backgroundPrevButton.setVisibility(View.GONE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        } else {
            // Any stored value outside 0..16 is drawn like index 0, but backgroundIndex keeps the
            // stored value. For example, 20 stays 20 on Next, because 20 < 16 fails. A Prev tap
            // writes 19, which lands here again.
            backgroundFirstButton.setVisibility(View.VISIBLE);
            backgroundSeventeenthButton.setVisibility(View.GONE);
            backgroundSecondButton.setVisibility(View.GONE);
            backgroundThirdButton.setVisibility(View.GONE);
            backgroundFourthButton.setVisibility(View.GONE);
            backgroundFifthButton.setVisibility(View.GONE);
            backgroundSixthButton.setVisibility(View.GONE);
            backgroundSeventhButton.setVisibility(View.GONE);
            backgroundEighthButton.setVisibility(View.GONE);
            backgroundNinthButton.setVisibility(View.GONE);
            backgroundTenthButton.setVisibility(View.GONE);
            backgroundEleventhButton.setVisibility(View.GONE);
            backgroundTwelfthButton.setVisibility(View.GONE);
            backgroundThirteenthButton.setVisibility(View.GONE);
            backgroundFourteenthButton.setVisibility(View.GONE);

            backgroundColorIndex = 17;

            Glide.with(menuBackgroundLayout).load(R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        menuBackgroundLayout.setBackground(resource);
                }
            });

            backgroundPrevHiddenButton.setVisibility(View.VISIBLE);
            backgroundPrevButton.setVisibility(View.GONE);
            backgroundNextHiddenButton.setVisibility(View.GONE);
            backgroundNextButton.setVisibility(View.VISIBLE);

        }
        // musicMuted is only ever loaded here, from the "MyMusic" preference with 0 as default.
        // applyBackground runs first in onCreate, so every click handler sees a loaded value. 0
        // means play the click sound and 1 means release the player. In the Prev/Next handlers any
        // other value does neither.
        musicMuted = getSharedPreferences("MyMusic", MODE_PRIVATE).getInt("music", 0);
    }

    /**
     * Shows the difficulty label for the stored index and sets a play listener for that
     * difficulty's unsuffixed class. It then calls updatePlayTarget, which replaces that listener
     * with one chosen from both grid and difficulty whenever gridIndex is 0, 1 or 2. A stored
     * value outside 0..2 matches no branch, so labels, arrows and listener stay as they were.
     */
    public void applyDifficulty() {
        difficultyIndex = getSharedPreferences("My_single_player_Difficulty", MODE_PRIVATE).getInt("single_player_difficulty", 0);

        if (difficultyIndex == 1) {
            difficultyNormalButton.setVisibility(View.GONE);
            difficultyMediumButton.setVisibility(View.VISIBLE);
            difficultyHardButton.setVisibility(View.GONE);

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The unsuffixed Medium class is the grid-0 choice; updatePlayTarget below
                    // switches it for grids 1 and 2.
                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Medium_Game.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();
                }

            });

            // Runs after the listener above, so the grid-aware choice wins. Calling it first would
            // leave the unsuffixed Medium class in place whatever the grid.
            updatePlayTarget();

            // Middle position: both real arrows visible and both hidden twins GONE.
            difficultyPrevHiddenButton.setVisibility(View.GONE);
            difficultyPrevButton.setVisibility(View.VISIBLE);
            difficultyNextHiddenButton.setVisibility(View.GONE);
            difficultyNextButton.setVisibility(View.VISIBLE);

        } else if (difficultyIndex == 2) {
            difficultyNormalButton.setVisibility(View.GONE);
            difficultyMediumButton.setVisibility(View.GONE);
            difficultyHardButton.setVisibility(View.VISIBLE);

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Hard_Game.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();
                }

            });

            // Same order as the medium branch: listener first, then updatePlayTarget overrides it
            // for the current grid.
            updatePlayTarget();

            // Upper end: Next is swapped for difficultyNextHiddenButton, in line with the Next
            // handler's cap at 2.
            difficultyPrevHiddenButton.setVisibility(View.GONE);
            difficultyPrevButton.setVisibility(View.VISIBLE);
            difficultyNextHiddenButton.setVisibility(View.VISIBLE);
            difficultyNextButton.setVisibility(View.GONE);

        } else if (difficultyIndex == 0) {
            difficultyNormalButton.setVisibility(View.VISIBLE);
            difficultyMediumButton.setVisibility(View.GONE);
            difficultyHardButton.setVisibility(View.GONE);

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Easy_Game.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();
                }

            });

            updatePlayTarget();

            // Lower end: Prev is swapped for difficultyPrevHiddenButton, while Next stays usable.
            difficultyPrevHiddenButton.setVisibility(View.VISIBLE);
            difficultyPrevButton.setVisibility(View.GONE);
            difficultyNextHiddenButton.setVisibility(View.GONE);
            difficultyNextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Grid counterpart of applyDifficulty. It shows the label, sets a listener for that grid's
     * Easy class, then defers to updatePlayTarget, which also takes difficultyIndex into account.
     * For example, grid 1 first sets Activity_Single_Player_Easy_Game_2, and with difficulty 2
     * updatePlayTarget replaces it with Activity_Single_Player_Hard_Game_2.
     */
    public void applyGrid() {
        gridIndex = getSharedPreferences("My_single_player_Grid", MODE_PRIVATE).getInt("single_player_grid", 0);

        if (gridIndex == 1) {
            gridFirstButton.setVisibility(View.GONE);
            gridSecondButton.setVisibility(View.VISIBLE);
            gridThirdButton.setVisibility(View.GONE);

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This Easy target stays only if difficultyIndex is outside 0..2; otherwise
                    // updatePlayTarget below replaces it.
                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Easy_Game_2.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();
                }

            });

            // Must follow the listener above, for the same reason as in applyDifficulty.
            updatePlayTarget();

            gridPrevHiddenButton.setVisibility(View.GONE);
            gridPrevButton.setVisibility(View.VISIBLE);
            gridNextHiddenButton.setVisibility(View.GONE);
            gridNextButton.setVisibility(View.VISIBLE);

        } else if (gridIndex == 2) {
            gridFirstButton.setVisibility(View.GONE);
            gridSecondButton.setVisibility(View.GONE);
            gridThirdButton.setVisibility(View.VISIBLE);

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The _3 Easy class is the grid-2 default until updatePlayTarget applies the
                    // difficulty.
                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Easy_Game_3.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();
                }

            });

            updatePlayTarget();

            gridPrevHiddenButton.setVisibility(View.GONE);
            gridPrevButton.setVisibility(View.VISIBLE);
            // Upper end: Next is swapped for gridNextHiddenButton, in line with the Next handler's
            // cap at 2.
            gridNextHiddenButton.setVisibility(View.VISIBLE);
            gridNextButton.setVisibility(View.GONE);

        } else if (gridIndex == 0) {
            gridFirstButton.setVisibility(View.VISIBLE);
            gridSecondButton.setVisibility(View.GONE);
            gridThirdButton.setVisibility(View.GONE);

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The unsuffixed Easy class is the grid-0 default, which updatePlayTarget
                    // keeps only for difficulty 0.
                    Intent i = new Intent(Activity_Options_Single_Player_Game.this, Activity_Single_Player_Easy_Game.class);

                    i.putExtra("COLOR", backgroundColorIndex);
                    i.putExtra("ICON", selectedIcon);
                    i.putExtra("CHOOSESIDE", cartoonSideFirst);
                    i.putExtra("CHOOSESIDE_2", cartoonSideSecond);
                    i.putExtra("CHOOSESIDE_3", cartoonSideThird);
                    i.putExtra("CHOOSESIDE_4", cartoonSideFourth);
                    i.putExtra("CHOOSESIDE_5", cartoonSideFifth);

                    startActivity(i);

                    if (musicMuted == 0) {
                        playClickSound.start();
                    } else playClickSound.release();
                }

            });

            updatePlayTarget();

            // Lower end: Prev is swapped for gridPrevHiddenButton.
            gridPrevHiddenButton.setVisibility(View.VISIBLE);
            gridPrevButton.setVisibility(View.GONE);
            gridNextHiddenButton.setVisibility(View.GONE);
            gridNextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws the icon carousel from the stored index. The two images of the matching pair become
     * visible, the other eight images are hidden and one of the five labels is shown. selectedIcon
     * is set, and the arrows are swapped at the ends. A stored value outside 0..4 matches no
     * branch, so nothing changes.
     */
    public void applyIcon() {
        iconIndex = getSharedPreferences("My_single_player_Icon", MODE_PRIVATE).getInt("single_player_icon", 0);

        // Index 1 shows the kalia and bhim pair and sets selectedIcon to 1. Indexes 2 to 4 show
        // the following pairs and set selectedIcon to the same number.
        if (iconIndex == 1) {
            circleImage.setVisibility(View.GONE);
            crossImage.setVisibility(View.GONE);
            kaliaImage.setVisibility(View.VISIBLE);
            bhimImage.setVisibility(View.VISIBLE);
            colorfulIconFirstButton.setVisibility(View.GONE);
            colorfulIconSecondButton.setVisibility(View.VISIBLE);
            hathoriImage.setVisibility(View.GONE);
            shinzoImage.setVisibility(View.GONE);
            tomImage.setVisibility(View.GONE);
            jarryImage.setVisibility(View.GONE);
            doremonImage.setVisibility(View.GONE);
            nobitaImage.setVisibility(View.GONE);
            colorfulIconThirdButton.setVisibility(View.GONE);
            colorfulIconFourthButton.setVisibility(View.GONE);
            colorfulIconFifthButton.setVisibility(View.GONE);

            selectedIcon = 1;

            iconPrevHiddenButton.setVisibility(View.GONE);
            iconPrevButton.setVisibility(View.VISIBLE);
            iconNextHiddenButton.setVisibility(View.GONE);
            iconNextButton.setVisibility(View.VISIBLE);

        } else if (iconIndex == 2) {
            circleImage.setVisibility(View.GONE);
            crossImage.setVisibility(View.GONE);
            kaliaImage.setVisibility(View.GONE);
            bhimImage.setVisibility(View.GONE);
            hathoriImage.setVisibility(View.VISIBLE);
            shinzoImage.setVisibility(View.VISIBLE);
            colorfulIconFirstButton.setVisibility(View.GONE);
            colorfulIconSecondButton.setVisibility(View.GONE);
            colorfulIconThirdButton.setVisibility(View.VISIBLE);
            tomImage.setVisibility(View.GONE);
            jarryImage.setVisibility(View.GONE);
            doremonImage.setVisibility(View.GONE);
            nobitaImage.setVisibility(View.GONE);
            colorfulIconFourthButton.setVisibility(View.GONE);
            colorfulIconFifthButton.setVisibility(View.GONE);

            selectedIcon = 2;

            iconPrevHiddenButton.setVisibility(View.GONE);
            iconPrevButton.setVisibility(View.VISIBLE);
            iconNextHiddenButton.setVisibility(View.GONE);
            iconNextButton.setVisibility(View.VISIBLE);

        } else if (iconIndex == 3) {
            circleImage.setVisibility(View.GONE);
            crossImage.setVisibility(View.GONE);
            kaliaImage.setVisibility(View.GONE);
            bhimImage.setVisibility(View.GONE);
            hathoriImage.setVisibility(View.GONE);
            shinzoImage.setVisibility(View.GONE);
            tomImage.setVisibility(View.VISIBLE);
            jarryImage.setVisibility(View.VISIBLE);
            colorfulIconFirstButton.setVisibility(View.GONE);
            colorfulIconSecondButton.setVisibility(View.GONE);
            colorfulIconThirdButton.setVisibility(View.GONE);
            colorfulIconFourthButton.setVisibility(View.VISIBLE);
            doremonImage.setVisibility(View.GONE);
            nobitaImage.setVisibility(View.GONE);
            colorfulIconFifthButton.setVisibility(View.GONE);

            selectedIcon = 3;

            iconPrevHiddenButton.setVisibility(View.GONE);
            iconPrevButton.setVisibility(View.VISIBLE);
            iconNextHiddenButton.setVisibility(View.GONE);
            iconNextButton.setVisibility(View.VISIBLE);

        } else if (iconIndex == 4) {
            circleImage.setVisibility(View.GONE);
            crossImage.setVisibility(View.GONE);
            kaliaImage.setVisibility(View.GONE);
            bhimImage.setVisibility(View.GONE);
            hathoriImage.setVisibility(View.GONE);
            shinzoImage.setVisibility(View.GONE);
            tomImage.setVisibility(View.GONE);
            jarryImage.setVisibility(View.GONE);
            doremonImage.setVisibility(View.VISIBLE);
            nobitaImage.setVisibility(View.VISIBLE);
            colorfulIconFirstButton.setVisibility(View.GONE);
            colorfulIconSecondButton.setVisibility(View.GONE);
            colorfulIconThirdButton.setVisibility(View.GONE);
            colorfulIconFourthButton.setVisibility(View.GONE);
            colorfulIconFifthButton.setVisibility(View.VISIBLE);

            selectedIcon = 4;

            iconPrevHiddenButton.setVisibility(View.GONE);
            iconPrevButton.setVisibility(View.VISIBLE);
            // Index 4 is the upper end: Next is swapped for iconNextHiddenButton, in line with the
            // Next handler's cap at 4.
            iconNextHiddenButton.setVisibility(View.VISIBLE);
            iconNextButton.setVisibility(View.GONE);

        } else if (iconIndex == 0) {
            // Index 0 shows the circle and cross pair, whose pick is kept in cartoonSideFirst.
            circleImage.setVisibility(View.VISIBLE);
            crossImage.setVisibility(View.VISIBLE);
            kaliaImage.setVisibility(View.GONE);
            bhimImage.setVisibility(View.GONE);
            hathoriImage.setVisibility(View.GONE);
            shinzoImage.setVisibility(View.GONE);
            tomImage.setVisibility(View.GONE);
            jarryImage.setVisibility(View.GONE);
            doremonImage.setVisibility(View.GONE);
            nobitaImage.setVisibility(View.GONE);
            colorfulIconFirstButton.setVisibility(View.VISIBLE);
            colorfulIconSecondButton.setVisibility(View.GONE);
            colorfulIconThirdButton.setVisibility(View.GONE);
            colorfulIconFourthButton.setVisibility(View.GONE);
            colorfulIconFifthButton.setVisibility(View.GONE);

            // Index 0 maps to 5 rather than 0, so ICON is never 0 once applyIcon has matched a
            // branch.
            selectedIcon = 5;

            // Lower end: Prev is swapped for iconPrevHiddenButton, while Next stays usable.
            iconPrevHiddenButton.setVisibility(View.VISIBLE);
            iconPrevButton.setVisibility(View.GONE);
            iconNextHiddenButton.setVisibility(View.GONE);
            iconNextButton.setVisibility(View.VISIBLE);
        }
    }
}
