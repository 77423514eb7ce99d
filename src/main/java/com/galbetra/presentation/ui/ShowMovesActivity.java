package com.galbetra.presentation.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder for the moves screen written under issue 10; only its name is needed here.
 */
public class ShowMovesActivity extends AppCompatActivity {
}
