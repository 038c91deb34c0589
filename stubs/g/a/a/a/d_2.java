package g.a.a.a;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the privacy-policy consent dialog library: a real dialog that asks the user to
 * accept the policy (reported as a(true)) or decline it (reported as onCancel()).
 */
public class d_2 {
    private final Context context;
    private final String policyUrl;
    private final b_2 listener;

    public interface b_2 {
        void a(boolean accepted);

        void onCancel();
    }

    public d_2(Context context, String policyUrl, b_2 listener) {
        this.context = context;
        this.policyUrl = policyUrl;
        this.listener = listener;
    }

    public void show() {
        String message = "Please read and accept our privacy policy to go on.";
        new AlertDialog.Builder(context)
                .setTitle("Privacy policy")
                .setMessage(policyUrl == null ? message : message + "\n" + policyUrl)
                .setCancelable(false)
                .setPositiveButton("Accept", (dialog, which) -> listener.a(true))
                .setNegativeButton("Decline", (dialog, which) -> listener.onCancel())
                .show();
    }
}
