/*
 * Runs the options screen, where the player uses previous and next buttons to step through icon
 * sets, menu backgrounds and board grids, then starts a local game. Each choice is an index kept
 * in its own private SharedPreferences file ("MyIcon", "MyBackground", "MyGrid"). A navigation
 * click clamps its index, writes it and calls the matching apply method, which reads the index
 * back and switches which preview views are shown. applyBackground and applyIcon also derive
 * colorIndex and iconIndex, which the play button sends as the "COLOR" and "ICON" extras, while
 * applyGrid rebinds the play button to one of three game activities. onCreate must look up the
 * views and fill the button lists before it restores the saved indexes, and the "MyMusic" setting
 * decides whether a click plays its MediaPlayer or releases it.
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
 * Options activity built on Activity_Dashboard. It holds three independent selections (icon,
 * background, grid) plus a sound flag. Each selection has a row of preview buttons of which the
 * apply methods normally leave one visible, and a previous/next arrow pair with a passive "hidden"
 * twin that is swapped in at either end of the range.
 */
public class Activity_Options extends Activity_Dashboard {
    /**
     * Preview buttons for each choice, plus the play button. The icon, background and grid
     * previews are only shown or hidden by the apply methods; this class sets no click listener on
     * any of them, only on playButton.
     */
    public Button
            iconFirst,
            backgroundFirst,
            gridFirst,
            gridSecond,
            gridThird,
            iconSecond,
            iconThird,
            iconFourth,
            iconFifth,
            backgroundSecond,
            backgroundThird,
            backgroundFourth,
            backgroundFifth,
            backgroundSixth,
            backgroundSeventh,
            backgroundEighth,
            backgroundNinth,
            backgroundTenth,
            backgroundEleventh,
            backgroundTwelfth,
            backgroundThirteenth,
            backgroundFourteenth,
            backgroundFifteenth,
            backgroundSixteenth,
            backgroundSeventeenth,
            playButton;
    /**
     * Preview images for the selected icon set. applyIcon shows one pair per index (circle/cross
     * for 0, then bhim/kalia, hathori/shinzo, tom/jarry and doremon/nobita for 1 to 4) and hides
     * the rest.
     */
    public ImageView
            circleImage,
            crossImage,
            backArrow,
            bhimImage,
            kaliaImage,
            hathoriImage,
            shinzoImage,
            tomImage,
            jarryImage,
            doremonImage,
            nobitaImage;
    /**
     * Tapping this image opens Activity_Game_Scoreboard.
     */
    ImageView
            scoreboardImage;
    /**
     * Root layout whose background applyBackground sets, either to a parsed hex color or, for
     * index 0 and out-of-range values, to a drawable loaded through Glide.
     */
    LinearLayout
            menuLayout;
    /**
     * iconSelectIndex (0..4), backgroundIndex (0..16) and gridIndex (0..2) mirror the values
     * stored in preferences, and each apply method reloads them from storage. colorIndex and
     * iconIndex are derived by applyBackground and applyIcon and are read only when the play
     * button is clicked. musicSetting is loaded at the end of onCreate; until then it holds the
     * int default 0.
     */
    int iconSelectIndex = 0, colorIndex, backgroundIndex = 0, gridIndex = 0, musicSetting, iconIndex;
    /**
     * The three lists are read only through size(), which sets the upper bound for the next
     * buttons: 5 icons give a maximum of 4, 17 backgrounds give 16, and 3 grids give 2. Adding a
     * preview means adding it here and adding a branch to the matching apply method.
     */
    ArrayList<Button> iconButtons = new ArrayList<>();
    ArrayList<Button> backgroundButtons = new ArrayList<>();
    ArrayList<Button> gridButtons = new ArrayList<>();
    /**
     * Arrow buttons for each category. The plain prev/next buttons carry click listeners. Their
     * "Hidden" twins get no listener in this class and are shown in place of the plain button when
     * the index sits at 0 or at its maximum.
     */
    public Button
            prevIcon,
            nextIcon,
            nextBackground,
            prevBackground,
            nextGrid,
            prevGrid,
            nextIconHidden,
            prevIconHidden,
            prevBackgroundHidden,
            nextBackgroundHidden,
            nextGridHidden,
            prevGridHidden;
    /**
     * One player per kind of click sound. Each is created once in onCreate and reused on every
     * click, so once a player has been released it is not recreated while this activity lives.
     */
    MediaPlayer
            buttonSound,
            clickSound,
            playSound;
    /**
     * Sets a completion listener on each player so that it releases itself when the current
     * playback finishes. The listeners take effect only for players that later reach completion.
     */
    public void releaseSounds()
    {
        buttonSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer)
            {
                // The callback receives the finished player, so releasing it here frees that
                // player's native resources once its sound has played through.
                mediaPlayer.release();
            }
        });
        clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer)
            {
                mediaPlayer.release();
            }
        });
        playSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer)
            {
                mediaPlayer.release();
            }
        });

    }

    /**
     * Closes the screen directly. Unlike the back arrow, it plays no sound.
     */
    @Override
    public void onBackPressed()
    {
        // Nothing is saved here; every choice was already written to preferences when it was made.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below, because those lookups
        // search the content view set here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);
        // MediaPlayer.create returns a player that is already prepared, so the click handlers can
        // call start() without a prepare step.
        buttonSound = MediaPlayer.create(this, R.raw.buttonsound2);
        clickSound = MediaPlayer.create(this, R.raw.otherbuttonclicks);
        playSound = MediaPlayer.create(this, R.raw.playbuttonclick);
        // Looks up every view the apply methods touch. applyBackground, applyIcon and applyGrid
        // dereference these fields without checks, so the lookups have to finish before the
        // restore block at the end of onCreate calls them.
        circleImage = findViewById(R.id.imgcircle);
        crossImage = findViewById(R.id.imgcross);
        backArrow = findViewById(R.id.backarrow);
        iconFirst = findViewById(R.id.btn_colorful_icon_first);
        backgroundFirst = findViewById(R.id.btn_background);
        playButton = findViewById(R.id.btngameplay);
        backgroundThird = findViewById(R.id.btn_background_3);
        backgroundFourth = findViewById(R.id.btn_background_4);
        backgroundSecond = findViewById(R.id.btn_background_2);
        backgroundFifth = findViewById(R.id.btn_background_5);
        backgroundSixth = findViewById(R.id.btn_background_6);
        backgroundSeventh = findViewById(R.id.btn_background_7);
        backgroundEighth = findViewById(R.id.btn_background_8);
        backgroundNinth = findViewById(R.id.btn_background_9);
        backgroundTenth = findViewById(R.id.btn_background_10);
        backgroundEleventh = findViewById(R.id.btn_background_11);
        backgroundTwelfth = findViewById(R.id.btn_background_12);
        backgroundThirteenth = findViewById(R.id.btn_background_13);
        backgroundFourteenth = findViewById(R.id.btn_background_14);
        backgroundFifteenth = findViewById(R.id.btn_background_15);
        backgroundSixteenth = findViewById(R.id.btn_background_16);
        backgroundSeventeenth = findViewById(R.id.btn_background_17);
        nextBackground = findViewById(R.id.btn_background_next);
        prevBackground = findViewById(R.id.btn_background_privious);
        prevBackgroundHidden = findViewById(R.id.btn_background_privious_hided);
        nextBackgroundHidden = findViewById(R.id.btn_background_next_hided);
        gridFirst = findViewById(R.id.btn_grid_first);
        gridSecond = findViewById(R.id.btn_grid_second);
        gridThird = findViewById(R.id.btn_grid_third);
        nextGrid = findViewById(R.id.btn_grid_next);
        prevGrid = findViewById(R.id.btn_grid_privious);
        nextGridHidden = findViewById(R.id.btn_grid_next_hided);
        prevGridHidden = findViewById(R.id.btn_grid_privious_hided);
        bhimImage = findViewById(R.id.img_cartoon_bhim);
        kaliaImage = findViewById(R.id.img_cartoon_kalia);
        hathoriImage = findViewById(R.id.img_cartoon_hathori);
        shinzoImage = findViewById(R.id.img_cartoon_shinzo);
        tomImage = findViewById(R.id.img_cartoon_tom);
        jarryImage = findViewById(R.id.img_cartoon_jarry);
        doremonImage = findViewById(R.id.img_cartoon_doremon);
        nobitaImage = findViewById(R.id.img_cartoon_nobita);
        // menuLayout is the view whose background is changed, not just one of the preview buttons.
        menuLayout = findViewById(R.id.Option_Menu_background);
        iconSecond = findViewById(R.id.btn_colorful_icon_second);
        iconThird = findViewById(R.id.btn_colorful_icon_third);
        iconFourth = findViewById(R.id.btn_colorful_icon_fourth);
        iconFifth = findViewById(R.id.btn_colorful_icon_fifth);
        prevIcon = findViewById(R.id.btn_icon_privious);
        nextIcon = findViewById(R.id.btn_icon_next);
        nextIconHidden = findViewById(R.id.btn_icon_next_hided);
        prevIconHidden = findViewById(R.id.btn_icon_privious_hided);
        // Positions in each list match the stored index, so iconFirst is index 0. Only the list
        // sizes are used later, as the upper bounds.
        iconButtons.add(0, iconFirst);
        iconButtons.add(1, iconSecond);
        iconButtons.add(2, iconThird);
        iconButtons.add(3, iconFourth);
        iconButtons.add(4, iconFifth);
        // 17 entries, so backgroundIndex can range from 0 to 16.
        backgroundButtons.add(0, backgroundFirst);
        backgroundButtons.add(1, backgroundSecond);
        backgroundButtons.add(2, backgroundThird);
        backgroundButtons.add(3, backgroundFourth);
        backgroundButtons.add(4, backgroundFifth);
        backgroundButtons.add(5, backgroundSixth);
        backgroundButtons.add(6, backgroundSeventh);
        backgroundButtons.add(7, backgroundEighth);
        backgroundButtons.add(8, backgroundNinth);
        backgroundButtons.add(9, backgroundTenth);
        backgroundButtons.add(10, backgroundEleventh);
        backgroundButtons.add(11, backgroundTwelfth);
        backgroundButtons.add(12, backgroundThirteenth);
        backgroundButtons.add(13, backgroundFourteenth);
        backgroundButtons.add(14, backgroundFifteenth);
        backgroundButtons.add(15, backgroundSixteenth);
        backgroundButtons.add(16, backgroundSeventeenth);
        // 3 entries, so gridIndex can range from 0 to 2, matching the three game activities that
        // applyGrid chooses between.
        gridButtons.add(0, gridFirst);
        gridButtons.add(1, gridSecond);
        gridButtons.add(2, gridThird);
        scoreboardImage = findViewById(R.id.img_game_scoreboard);
        // Next-icon click: step forward within range, save, redraw, then handle the click sound.
        // The other five arrow listeners follow the same order for their own category.
        nextIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clamps at the last entry. For example, with 5 icons and iconSelectIndex 4, the
                // test 4 < 4 fails, so the index stays 4 but is still written and redrawn.
                if (iconSelectIndex < iconButtons.size() - 1)
                {
                    iconSelectIndex++;
                }
                // The index is written before applyIcon because applyIcon does not read the field;
                // it reloads "Icon" from this file. apply() updates the in-memory preferences at
                // once, so the read in applyIcon sees the new value even though the disk write is
                // asynchronous.
                SharedPreferences iconPreferences = getSharedPreferences("MyIcon", MODE_PRIVATE);
                SharedPreferences.Editor iconEditor = iconPreferences.edit();
                iconEditor.putInt("Icon", iconSelectIndex);
                iconEditor.apply();
                // Redraws the icon previews and arrows and sets iconIndex from the index just
                // stored.
                applyIcon();
                // musicSetting 0 plays the click. Value 1 releases the player instead, and any
                // other value does nothing.
                if (musicSetting == 0)
                {
                    buttonSound.start();
                }
                else if (musicSetting == 1)
                {
                    // After this release the same player object stays in the field, and it is
                    // never recreated during this activity's lifetime.
                    buttonSound.release();
                }
            }
        });
        // Previous-icon click, the mirror of nextIcon: it floors the index at 0 instead of capping
        // it.
        prevIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Floors at 0. Pressing previous at index 0 leaves it at 0 but still rewrites and
                // redraws.
                if (iconSelectIndex > 0)
                {
                    iconSelectIndex--;
                }
                SharedPreferences iconPreferences = getSharedPreferences("MyIcon", MODE_PRIVATE);
                SharedPreferences.Editor iconEditor = iconPreferences.edit();
                iconEditor.putInt("Icon", iconSelectIndex);
                iconEditor.apply();
                applyIcon();
                if (musicSetting == 0)
                {
                    buttonSound.start();
                }
                else if (musicSetting == 1)
                {
                    buttonSound.release();
                }
            }
        });
        // Next-background click: steps backgroundIndex toward 16 and lets applyBackground recolor
        // menuLayout.
        nextBackground.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 17 backgrounds give a cap of 16. From 15 the index moves to 16; from 16 it stays
                // at 16.
                if (backgroundIndex < backgroundButtons.size() - 1)
                {
                    backgroundIndex++;
                }
                SharedPreferences backgroundPreferences = getSharedPreferences("MyBackground", MODE_PRIVATE);
                SharedPreferences.Editor backgroundEditor = backgroundPreferences.edit();
                // Key "background" in file "MyBackground" is the one that applyBackground and the
                // restore block in onCreate read back.
                backgroundEditor.putInt("background", backgroundIndex);
                backgroundEditor.apply();
                // Also sets colorIndex, so the next play click sends the color for this
                // background.
                applyBackground();
                if (musicSetting == 0)
                {
                    buttonSound.start();
                }
                else if (musicSetting == 1)
                {
                    buttonSound.release();
                }
            }
        });
        // Previous-background click; it floors at 0, which selects the drawable background.
        prevBackground.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (backgroundIndex > 0)
                {
                    backgroundIndex--;
                }
                SharedPreferences backgroundPreferences = getSharedPreferences("MyBackground", MODE_PRIVATE);
                SharedPreferences.Editor backgroundEditor = backgroundPreferences.edit();
                backgroundEditor.putInt("background", backgroundIndex);
                backgroundEditor.apply();
                applyBackground();
                if (musicSetting == 0)
                {
                    buttonSound.start();
                }
                else if (musicSetting == 1)
                {
                    buttonSound.release();
                }
            }
        });
        // Next-grid click. Because applyGrid rebinds the play button, changing the grid also
        // changes which game activity the play button opens.
        nextGrid.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With 3 grids the cap is 2. Going from 1 to 2 switches play to
                // Activity_Local_Game_3.
                if (gridIndex < gridButtons.size() - 1)
                {
                    gridIndex++;
                }
                SharedPreferences gridPreferences = getSharedPreferences("MyGrid", MODE_PRIVATE);
                SharedPreferences.Editor gridEditor = gridPreferences.edit();
                gridEditor.putInt("Grid", gridIndex);
                gridEditor.apply();
                // Redraws the grid previews and replaces playButton's click listener to match the
                // new index.
                applyGrid();
                if (musicSetting == 0)
                {
                    buttonSound.start();
                }
                else if (musicSetting == 1)
                {
                    buttonSound.release();
                }
            }
        });
        // Previous-grid click; it floors at 0, which selects Activity_Local_Game.
        prevGrid.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (gridIndex > 0)
                {
                    gridIndex--;
                }
                SharedPreferences gridPreferences = getSharedPreferences("MyGrid", MODE_PRIVATE);
                SharedPreferences.Editor gridEditor = gridPreferences.edit();
                gridEditor.putInt("Grid", gridIndex);
                gridEditor.apply();
                applyGrid();
                if (musicSetting == 0)
                {
                    buttonSound.start();
                }
                else if (musicSetting == 1)
                {
                    buttonSound.release();
                }
            }
        });
        // Opens the scoreboard on top of this activity. The options screen stays on the back
        // stack.
        scoreboardImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent scoreboard = new Intent(Activity_Options.this, Activity_Game_Scoreboard.class);
                startActivity(scoreboard);
                // Unlike the arrow listeners, any musicSetting other than 0 releases the player
                // here, not only the value 1.
                if (musicSetting == 0)
                {
                    clickSound.start();
                }
                else
                {
                    clickSound.release();
                }
            }
        });
        // Initial play handler for grid 0. The restore block below calls applyGrid, which replaces
        // this listener whenever the stored grid is 0, 1 or 2, so it stays in place only for an
        // out-of-range stored grid.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent play = new Intent(Activity_Options.this,Activity_Local_Game.class);
                // colorIndex and iconIndex are read when the click happens, not when the listener
                // is built, so they reflect the latest applyBackground and applyIcon results.
                play.putExtra("COLOR",colorIndex);
                play.putExtra("ICON",iconIndex);
                startActivity(play);
                if (musicSetting == 0)
                {
                    playSound.start();
                }
                else
                {
                    playSound.release();
                }
            }
        });
        // Back arrow: closes the screen and plays the click sound.
        backArrow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // finish() only schedules the activity to close, so the sound code below still
                // runs in this handler.
                finish();
                if (musicSetting == 0)
                {
                    clickSound.start();
                }
                else
                {
                    clickSound.release();
                }
            }
        });
        {
            // Restores the saved choices. It must run after the listeners and lists above exist,
            // because applyGrid replaces the play listener and the apply methods use the views
            // looked up above.
            SharedPreferences backgroundPreferences = getSharedPreferences("MyBackground", MODE_PRIVATE);
            // Default 0 means that a first launch shows the first background, loaded as a drawable
            // through Glide.
            backgroundIndex = backgroundPreferences.getInt("background", 0);
            applyBackground();
            SharedPreferences iconPreferences = getSharedPreferences("MyIcon", MODE_PRIVATE);
            // Each apply method reads its key again itself, so these assignments only prime the
            // fields; the apply call sets them a second time from the same key.
            iconSelectIndex = iconPreferences.getInt("Icon", 0);
            applyIcon();
            SharedPreferences gridPreferences = getSharedPreferences("MyGrid", MODE_PRIVATE);
            // applyGrid runs after the play listener was set above, so its replacement listener is
            // the one that stays in effect.
            gridIndex = gridPreferences.getInt("Grid", 0);
            applyGrid();
            // Read last, so the fields above are already set when the sound flag becomes known.
            // None of the apply calls uses musicSetting. Default 0 turns click sounds on.
            SharedPreferences musicPreferences = getSharedPreferences("MyMusic", MODE_PRIVATE);
            musicSetting = musicPreferences.getInt("music", 0);
        }
    }

    @Override
    protected void onDestroy()
    {
        // Hands the players to releaseSounds, where a player still playing waits for its
        // completion callback; idle ones are released at once.
        super.onDestroy();
        releaseSounds();
        releaseIfIdle(buttonSound, clickSound, playSound);
    }

    /**
     * Shows the preview button for the stored background, paints menuLayout, sets colorIndex and
     * adjusts the background arrows. Indexes 1..16 use a solid color and give colorIndex equal to
     * the index; index 0 and any other value load a drawable and give colorIndex 17.
     */
    public void applyBackground()
    {
        SharedPreferences backgroundPreferences = getSharedPreferences("MyBackground", MODE_PRIVATE);
        // The stored value, not the field, is the source of truth, so callers must save before
        // calling this method.
        backgroundIndex = backgroundPreferences.getInt("background", 0);
        // Each branch shows the preview button at the list position equal to the index and hides
        // the others. For example, index 1 shows backgroundSecond, which is entry 1 in
        // backgroundButtons.
        if (backgroundIndex == 1)
        {
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.VISIBLE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            // Color.parseColor turns the "#RRGGBB" string into an opaque ARGB int. This replaces
            // any drawable set earlier by the index 0 branch.
            menuLayout.setBackgroundColor(Color.parseColor("#FFCDD2"));
            // Sent as the "COLOR" extra on play. For indexes 1 to 16 it equals backgroundIndex.
            colorIndex = 1;
            {
                // For indexes 1 to 15 both directions stay active, so the plain arrows are shown
                // and their hidden twins removed.
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 2)
        {
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#8B864E"));
            colorIndex = 2;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 3)
        {
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#A5B893"));
            colorIndex = 3;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 4)
        {
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#D1C4E9"));
            colorIndex = 4;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 5)
        {
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#EAEAAE"));
            colorIndex = 5;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 6)
        {
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#B6AFA9"));
            colorIndex = 6;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 7)
        {
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#DFAE74"));
            colorIndex = 7;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 8)
        {
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#C0D9AF"));
            colorIndex = 8;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 9)
        {
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#C5E7F2"));
            colorIndex = 9;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 10)
        {
            // Index 10 hides backgroundNinth first and backgroundTenth further down, so the net
            // result is the same as the other branches: only backgroundEleventh stays visible.
            backgroundNinth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#CDAF95"));
            colorIndex = 10;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 11)
        {
            backgroundTenth.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#E2D673"));
            colorIndex = 11;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 12)
        {
            backgroundEleventh.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#6E6EA9"));
            colorIndex = 12;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 13)
        {
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#636F57"));
            colorIndex = 13;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 14)
        {
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#FF944D"));
            colorIndex = 14;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 15)
        {
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.GONE);
            menuLayout.setBackgroundColor(Color.parseColor("#8D6E63"));
            colorIndex = 15;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else if (backgroundIndex == 16)
        {
            // Last selectable background (16 = size - 1), which shows backgroundSeventeenth.
            backgroundFifteenth.setVisibility(View.GONE);
            backgroundSeventeenth.setVisibility(View.VISIBLE);
            backgroundFirst.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            backgroundSixteenth.setVisibility(View.GONE);
            // The color parsed here gives colorIndex 16, the highest solid-color value. The
            // drawable backgrounds use 17.
            menuLayout.setBackgroundColor(Color.parseColor("#F1BBFF"));
            colorIndex = 16;
            {
                prevBackgroundHidden.setVisibility(View.GONE);
                prevBackground.setVisibility(View.VISIBLE);
                // At the upper end, the passive next twin replaces the active next button, so the
                // user cannot step past 16 from the screen.
                nextBackgroundHidden.setVisibility(View.VISIBLE);
                nextBackground.setVisibility(View.GONE);
            }
        }
        else if (backgroundIndex == 0)
        {
            // Index 0 branch: shows backgroundFirst and hides the next fourteen preview buttons
            // listed below, then loads a drawable into menuLayout instead of a solid color.
            backgroundFirst.setVisibility(View.VISIBLE);
            backgroundSeventeenth.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            // 17 is the colorIndex for the drawable background. It is one past the 1 to 16 range
            // used by the solid colors.
            colorIndex = 17;
            // load the default background image into the menu layout
            Glide.with(menuLayout)
                    .load(R.drawable.decisionbackground)
                    .into(new SimpleTarget<Drawable>()
                    {
                        // Glide calls this once the drawable has been decoded. The load is
                        // asynchronous, so menuLayout keeps its previous background until this
                        // runs.
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
                        {
                            // View.setBackground(Drawable) exists only from API 16 (JELLY_BEAN).
                            // On older devices the drawable is dropped and menuLayout keeps its
                            // previous background.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                menuLayout.setBackground(resource);
                            }
                        }
                    });
            {
                // At the lower end, the passive previous twin replaces the active previous button,
                // while next stays active.
                prevBackgroundHidden.setVisibility(View.VISIBLE);
                prevBackground.setVisibility(View.GONE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
        else {
            // Catch-all for stored values outside 0 to 16. It renders exactly like index 0,
            // including colorIndex 17 and the drawable load, but it leaves backgroundIndex at the
            // out-of-range value.
            backgroundFirst.setVisibility(View.VISIBLE);
            backgroundSeventeenth.setVisibility(View.GONE);
            backgroundSecond.setVisibility(View.GONE);
            backgroundThird.setVisibility(View.GONE);
            backgroundFourth.setVisibility(View.GONE);
            backgroundFifth.setVisibility(View.GONE);
            backgroundSixth.setVisibility(View.GONE);
            backgroundSeventh.setVisibility(View.GONE);
            backgroundEighth.setVisibility(View.GONE);
            backgroundNinth.setVisibility(View.GONE);
            backgroundTenth.setVisibility(View.GONE);
            backgroundEleventh.setVisibility(View.GONE);
            backgroundTwelfth.setVisibility(View.GONE);
            backgroundThirteenth.setVisibility(View.GONE);
            backgroundFourteenth.setVisibility(View.GONE);
            colorIndex = 17;
            Glide.with(menuLayout)
                    .load(R.drawable.decisionbackground)
                    .into(new SimpleTarget<Drawable>()
                    {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
                        {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            {
                                menuLayout.setBackground(resource);
                            }
                        }
                    });
            {
                // Arrow state matches index 0: previous is passive and next is active.
                prevBackgroundHidden.setVisibility(View.VISIBLE);
                prevBackground.setVisibility(View.GONE);
                nextBackgroundHidden.setVisibility(View.GONE);
                nextBackground.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Shows the preview for the stored grid, adjusts the grid arrows and rebinds the play button
     * to the matching game activity. For a stored value other than 0, 1 or 2 no branch runs, and
     * the views and play listener stay as they were.
     */
    public void applyGrid()
    {
        SharedPreferences gridPreferences = getSharedPreferences("MyGrid", MODE_PRIVATE);
        // This reload keeps the field in line with storage after a click has written the new
        // index.
        gridIndex = gridPreferences.getInt("Grid", 0);
        // Grid 1: shows gridSecond, and play opens Activity_Local_Game_2.
        if (gridIndex == 1)
        {
            gridFirst.setVisibility(View.GONE);
            gridSecond.setVisibility(View.VISIBLE);
            gridThird.setVisibility(View.GONE);
            // setOnClickListener replaces the previous listener, so only the handler for the
            // current grid stays attached. It is rebuilt on every call, even when the grid has not
            // changed.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // The extras are the same for every grid; only the target activity differs.
                    Intent play = new Intent(Activity_Options.this,Activity_Local_Game_2.class);
                    play.putExtra("COLOR",colorIndex);
                    play.putExtra("ICON",iconIndex);
                    startActivity(play);
                    if (musicSetting == 0)
                    {
                        playSound.start();
                    }
                    else
                    {
                        playSound.release();
                    }
                }
            });
            {
                // Grid 1 is in the middle of the range, so both plain grid arrows are active.
                prevGridHidden.setVisibility(View.GONE);
                prevGrid.setVisibility(View.VISIBLE);
                nextGridHidden.setVisibility(View.GONE);
                nextGrid.setVisibility(View.VISIBLE);
            }
        }
        else if (gridIndex == 2)
        {
            // Grid 2 is the last grid; play opens Activity_Local_Game_3.
            gridFirst.setVisibility(View.GONE);
            gridSecond.setVisibility(View.GONE);
            gridThird.setVisibility(View.VISIBLE);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    Intent play = new Intent(Activity_Options.this,Activity_Local_Game_3.class);
                    play.putExtra("COLOR",colorIndex);
                    play.putExtra("ICON",iconIndex);
                    startActivity(play);
                    if (musicSetting == 0)
                    {
                        playSound.start();
                    }
                    else
                    {
                        playSound.release();
                    }
                }
            });
            {
                // Upper end: next is swapped for its passive twin, so the index cannot go beyond 2
                // from the screen.
                prevGridHidden.setVisibility(View.GONE);
                prevGrid.setVisibility(View.VISIBLE);
                nextGridHidden.setVisibility(View.VISIBLE);
                nextGrid.setVisibility(View.GONE);
            }
        }
        else if (gridIndex == 0)
        {
            // Grid 0 restores the Activity_Local_Game target that onCreate binds at first.
            gridFirst.setVisibility(View.VISIBLE);
            gridSecond.setVisibility(View.GONE);
            gridThird.setVisibility(View.GONE);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    Intent play = new Intent(Activity_Options.this,Activity_Local_Game.class);
                    play.putExtra("COLOR",colorIndex);
                    play.putExtra("ICON",iconIndex);
                    startActivity(play);
                    if (musicSetting == 0)
                    {
                        playSound.start();
                    }
                    else
                    {
                        playSound.release();
                    }
                }
            });
            {
                // Lower end: previous is swapped for its passive twin.
                prevGridHidden.setVisibility(View.VISIBLE);
                prevGrid.setVisibility(View.GONE);
                nextGridHidden.setVisibility(View.GONE);
                nextGrid.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the image pair and preview button for the stored icon set, adjusts the icon arrows and
     * sets iconIndex. Indexes 1 to 4 give iconIndex equal to the index, and index 0 gives 5. For
     * any other stored value no branch matches, so the views and iconIndex are left unchanged.
     */
    public void applyIcon()
    {
        SharedPreferences iconPreferences = getSharedPreferences("MyIcon", MODE_PRIVATE);
        // Reloaded from "Icon" so that the value written by the arrow listeners or restored in
        // onCreate decides the branch.
        iconSelectIndex = iconPreferences.getInt("Icon", 0);
        // Each branch sets the visibility of all ten images and all five icon buttons, so the
        // result does not depend on what the previous call showed.
        if (iconSelectIndex == 1)
        {
            circleImage.setVisibility(View.GONE);
            crossImage.setVisibility(View.GONE);
            bhimImage.setVisibility(View.VISIBLE);
            kaliaImage.setVisibility(View.VISIBLE);
            iconFirst.setVisibility(View.GONE);
            iconSecond.setVisibility(View.VISIBLE);
            hathoriImage.setVisibility(View.GONE);
            shinzoImage.setVisibility(View.GONE);
            tomImage.setVisibility(View.GONE);
            jarryImage.setVisibility(View.GONE);
            doremonImage.setVisibility(View.GONE);
            nobitaImage.setVisibility(View.GONE);
            iconThird.setVisibility(View.GONE);
            iconFourth.setVisibility(View.GONE);
            iconFifth.setVisibility(View.GONE);
            // Sent as the "ICON" extra when play is clicked.
            iconIndex = 1;
            {
                prevIconHidden.setVisibility(View.GONE);
                prevIcon.setVisibility(View.VISIBLE);
                nextIconHidden.setVisibility(View.GONE);
                nextIcon.setVisibility(View.VISIBLE);
            }
        }
        else if (iconSelectIndex == 2)
        {
            circleImage.setVisibility(View.GONE);
            crossImage.setVisibility(View.GONE);
            bhimImage.setVisibility(View.GONE);
            kaliaImage.setVisibility(View.GONE);
            hathoriImage.setVisibility(View.VISIBLE);
            shinzoImage.setVisibility(View.VISIBLE);
            iconFirst.setVisibility(View.GONE);
            iconSecond.setVisibility(View.GONE);
            iconThird.setVisibility(View.VISIBLE);
            tomImage.setVisibility(View.GONE);
            jarryImage.setVisibility(View.GONE);
            doremonImage.setVisibility(View.GONE);
            nobitaImage.setVisibility(View.GONE);
            iconFourth.setVisibility(View.GONE);
            iconFifth.setVisibility(View.GONE);
            iconIndex = 2;
            {
                prevIconHidden.setVisibility(View.GONE);
                prevIcon.setVisibility(View.VISIBLE);
                nextIconHidden.setVisibility(View.GONE);
                nextIcon.setVisibility(View.VISIBLE);
            }
        }
        else if (iconSelectIndex == 3)
        {
            circleImage.setVisibility(View.GONE);
            crossImage.setVisibility(View.GONE);
            bhimImage.setVisibility(View.GONE);
            kaliaImage.setVisibility(View.GONE);
            hathoriImage.setVisibility(View.GONE);
            shinzoImage.setVisibility(View.GONE);
            tomImage.setVisibility(View.VISIBLE);
            jarryImage.setVisibility(View.VISIBLE);
            iconFirst.setVisibility(View.GONE);
            iconSecond.setVisibility(View.GONE);
            iconThird.setVisibility(View.GONE);
            iconFourth.setVisibility(View.VISIBLE);
            doremonImage.setVisibility(View.GONE);
            nobitaImage.setVisibility(View.GONE);
            iconFifth.setVisibility(View.GONE);
            iconIndex = 3;
            {
                prevIconHidden.setVisibility(View.GONE);
                prevIcon.setVisibility(View.VISIBLE);
                nextIconHidden.setVisibility(View.GONE);
                nextIcon.setVisibility(View.VISIBLE);
            }
        }
        else if (iconSelectIndex == 4)
        {
            // Index 4 is the last icon set (size 5 - 1) and shows the doremon/nobita pair with
            // iconFifth.
            circleImage.setVisibility(View.GONE);
            crossImage.setVisibility(View.GONE);
            bhimImage.setVisibility(View.GONE);
            kaliaImage.setVisibility(View.GONE);
            hathoriImage.setVisibility(View.GONE);
            shinzoImage.setVisibility(View.GONE);
            tomImage.setVisibility(View.GONE);
            jarryImage.setVisibility(View.GONE);
            doremonImage.setVisibility(View.VISIBLE);
            nobitaImage.setVisibility(View.VISIBLE);
            iconFirst.setVisibility(View.GONE);
            iconSecond.setVisibility(View.GONE);
            iconThird.setVisibility(View.GONE);
            iconFourth.setVisibility(View.GONE);
            iconFifth.setVisibility(View.VISIBLE);
            iconIndex = 4;
            {
                prevIconHidden.setVisibility(View.GONE);
                prevIcon.setVisibility(View.VISIBLE);
                // Upper end: the passive next twin replaces nextIcon.
                nextIconHidden.setVisibility(View.VISIBLE);
                nextIcon.setVisibility(View.GONE);
            }
        }
        else if (iconSelectIndex == 0)
        {
            // Index 0 shows the circle/cross pair, and it is the default when nothing has been
            // stored yet.
            circleImage.setVisibility(View.VISIBLE);
            crossImage.setVisibility(View.VISIBLE);
            bhimImage.setVisibility(View.GONE);
            kaliaImage.setVisibility(View.GONE);
            hathoriImage.setVisibility(View.GONE);
            shinzoImage.setVisibility(View.GONE);
            tomImage.setVisibility(View.GONE);
            jarryImage.setVisibility(View.GONE);
            doremonImage.setVisibility(View.GONE);
            nobitaImage.setVisibility(View.GONE);
            iconFirst.setVisibility(View.VISIBLE);
            iconSecond.setVisibility(View.GONE);
            iconThird.setVisibility(View.GONE);
            iconFourth.setVisibility(View.GONE);
            iconFifth.setVisibility(View.GONE);
            // Index 0 maps to 5, not 0. The range 1 to 5 that is sent never includes 0, and a
            // freshly created activity keeps the field's default of 0 only until this method runs.
            iconIndex = 5;
            {
                // Lower end: the passive previous twin replaces prevIcon, while nextIcon stays
                // active.
                prevIconHidden.setVisibility(View.VISIBLE);
                prevIcon.setVisibility(View.GONE);
                nextIconHidden.setVisibility(View.GONE);
                nextIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
