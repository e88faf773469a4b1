package host;

import androidx.appcompat.app.AppCompatActivity;

/** The activity a screen, dialog or adapter runs in: every game activity is one. */
public class HostActivity extends AppCompatActivity {
}
