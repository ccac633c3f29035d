/*
 * Shows a text box and a send button; a tap hands the typed text and a fixed subject to whichever
 * e-mail app answers a mailto: intent.
 */
package com.galneZa.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.aswdc_tictactoe.R;

/**
 * Feedback screen, opened from the settings dialog: the typed text goes to an e-mail app.
 */
public class Activity_Feedback extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Final so the click listener can read the box at tap time.
        final EditText feedbackText = findViewById(R.id.edt_feedback);
        Button sendButton = findViewById(R.id.btn_send_feedback);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a bare mailto: URI limits the choice to apps that handle
                // e-mail.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_SUBJECT, "Tic Tac Toe feedback");
                // Read at click time, so the text sent is whatever is in the box when send is
                // tapped.
                email.putExtra(Intent.EXTRA_TEXT, feedbackText.getText().toString());
                startActivity(email);
            }
        });
    }
}
