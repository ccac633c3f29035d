package com.galneZa.Activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aswdc_tictactoe.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * What the 4x4 and 5x5 boards share: the background of a COLOR choice, and the images and marks of
 * an ICON set. Set 0 is the zero and cross (ICON 5 or any other value), sets 1 to 4 the character
 * pairs of ICON 1 to 4; each pair is player 1's (or the human's first choice), then player 2's.
 */
final class BoardLook {
    /**
     * Static helpers only, never instantiated.
     */
    private BoardLook() {
    }

    // Colours 1 to 16 as in the 3x3 game.
    private static final String[] COLOURS = {"#FFCDD2", "#8B864E", "#A5B893", "#D1C4E9", "#EAEAAE", "#B6AFA9",
            "#DFAE74", "#C0D9AF", "#C5E7F2", "#CDAF95", "#E2D673", "#6E6EA9", "#636F57", "#FF944D", "#8D6E63", "#F1BBFF"};
    /**
     * Row index is the set: row 0 is set 0, rows 1 to 4 are ICON 1 to 4. PLAYER_IMAGES and MARKS
     * must keep five rows each.
     */
    static final int[][] PLAYER_IMAGES = {
            {R.drawable.cartoonimage9, R.drawable.cartoonimage10},
            {R.drawable.cartoonimage1, R.drawable.cartoonimage2},
            {R.drawable.cartoonimage3, R.drawable.cartoonimage4},
            {R.drawable.cartoonimage5, R.drawable.cartoonimage6},
            {R.drawable.cartoonimage7, R.drawable.cartoonimage8}};
    static final int[][] MARKS = {
            {R.drawable.game_button_zero_gradient_spinner, R.drawable.game_button_cross_gradient_spinner},
            {R.drawable.game_button_bhim_gradient_spinner, R.drawable.game_button_kalia_gradient_spinner},
            {R.drawable.game_button_hathori_gradient_spinner, R.drawable.game_button_shinzo_gradient_spinner},
            {R.drawable.game_button_tom_gradient_spinner, R.drawable.game_button_jerry_gradient_spinner},
            {R.drawable.game_button_doremon_gradient_spinner, R.drawable.game_button_nobita_gradient_spinner}};

    /** The set of an ICON value. */
    static int set(int icon) {
        // Examples: 3 gives 3, while 5, 0 and -1 all give 0.
        return icon >= 1 && icon <= 4 ? icon : 0;
    }

    /** COLOR 1 to 16 is a plain colour; any other value loads the decisionbackground image. */
    static void showBackground(final View layout, int color) {
        // COLOR 1 is COLOURS[0] and COLOR 16 is COLOURS[15]. Values like 0 or 17 take the image
        // branch.
        if (color >= 1 && color <= 16) {
            layout.setBackgroundColor(Color.parseColor(COLOURS[color - 1]));
        } else {
            // Glide loads the image asynchronously. The layout keeps its old background until
            // onResourceReady runs.
            Glide.with(layout).load(R.drawable.decisionbackground).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    layout.setBackground(resource);
                }
            });
        }
    }

    /**
     * The set's two player images, and of the names (two a set) and ties labels (one a set) only the
     * set's own are shown.
     */
    static void showIconSet(int icon, ImageView image1, ImageView image2, TextView[] names, TextView[] ties) {
        int set = set(icon);
        Glide.with(image1).load(PLAYER_IMAGES[set][0]).into(image1);
        Glide.with(image2).load(PLAYER_IMAGES[set][1]).into(image2);
        // names holds two entries a set and ties one, so i / 2 is the set of names[i]. Set 2 shows
        // names[4], names[5] and ties[2]. ties needs at least names.length / 2 entries.
        for (int i = 0; i < names.length; i++) {
            names[i].setVisibility(i / 2 == set ? View.VISIBLE : View.GONE);
            ties[i / 2].setVisibility(i / 2 == set ? View.VISIBLE : View.GONE);
        }
    }

    /** Two players' turn (1 or 2): the mover's image highlighted, and only the set's text for the mover shown. */
    static void showTurn(int set, int turn, ImageView image1, ImageView image2, TextView[] turnTexts) {
        // Both images are set on every call, so the previous mover's highlight is cleared.
        image1.setBackgroundColor(turn == 1 ? Color.parseColor("#F8BBD0") : Color.TRANSPARENT);
        image2.setBackgroundColor(turn == 2 ? Color.parseColor("#F8BBD0") : Color.TRANSPARENT);
        for (int i = 0; i < turnTexts.length; i++) {
            // Two texts a set, player 1's first. Set 1 with turn 2 shows turnTexts[3] only.
            turnTexts[i].setVisibility(i == set * 2 + turn - 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The human's mark against the phone: the set's second mark when the set's side is 2, else its
     * first. sides are CHOOSESIDE (set 0), then CHOOSESIDE_2 to CHOOSESIDE_5 (sets 1 to 4).
     */
    static int humanMark(int icon, int... sides) {
        int set = set(icon);
        // sides needs at least set + 1 values. Example: ICON 2 with sides[2] == 2 gives
        // MARKS[2][1].
        return MARKS[set][sides[set] == 2 ? 1 : 0];
    }
}
