package base;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's plain screens. */
public abstract class BaseActivity extends AppCompatActivity {
}
