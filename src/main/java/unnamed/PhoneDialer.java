package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer or the messaging app for a number.
 */
public class PhoneDialer {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void dial(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    /**
     * Opens a new text message to the number with text as its body.
     */
    public static void sendMessage(Context context, String number, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", text);
        context.startActivity(intent);
    }
}
