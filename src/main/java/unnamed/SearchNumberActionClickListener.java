/*
 * Runs one of seven actions on SearchNumberActivity.fullNumber: dial the number, message it, add
 * it as a contact, collapse or expand the result, or call handleClick. Ids 0 to 2 each build an
 * implicit Intent and start it from the activity. Each of them adds the leading plus sign to
 * fullNumber itself.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ss.phoneLocator.ui.activities.SearchNumberActivity;

public final class SearchNumberActionClickListener implements View.OnClickListener {
    // Selects which action is run on the looked-up number
    public final int actionId;
    public final Object target;

    public SearchNumberActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. For example, a fullNumber of "441234" gives the URI tel:+441234.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:+" + ((SearchNumberActivity) this.target).fullNumber));
                ((SearchNumberActivity) this.target).startActivity(intent);
                return;
            case 1:
                // The SMS MIME type, with an address extra and an empty body, opens a messaging
                // screen addressed to the number.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setType("vnd.android-dir/mms-sms");
                intent2.putExtra("address", "+" + ((SearchNumberActivity) this.target).fullNumber);
                intent2.putExtra("sms_body", "");
                ((SearchNumberActivity) this.target).startActivity(intent2);
                return;
            case 2:
                Intent intent3 = new Intent("android.intent.action.INSERT");
                intent3.setType("vnd.android.cursor.dir/raw_contact");
                intent3.putExtra("name", "Contact Name").putExtra("phone", "+" + ((SearchNumberActivity) this.target).fullNumber);
                ((SearchNumberActivity) this.target).startActivity(intent3);
                return;
            case 3:
                // Ids 3 and 4 swap which of expandedView and collapsedView is visible. GONE also
                // removes the hidden view from the layout.
                SearchNumberActivity.getBinding((SearchNumberActivity) this.target).expandedView.setVisibility(View.GONE);
                SearchNumberActivity.getBinding((SearchNumberActivity) this.target).collapsedView.setVisibility(View.VISIBLE);
                return;
            case 4:
                SearchNumberActivity.getBinding((SearchNumberActivity) this.target).expandedView.setVisibility(View.VISIBLE);
                SearchNumberActivity.getBinding((SearchNumberActivity) this.target).collapsedView.setVisibility(View.GONE);
                return;
            case 5:
                SearchNumberActivity.handleClick((SearchNumberActivity) this.target);
                return;
            // Ids 5 and 6 both call handleClick. Any id outside 0 to 6 throws a
            // NullPointerException.
            case 6:
                SearchNumberActivity.handleClick((SearchNumberActivity) this.target);
                return;
            default:
                throw null;
        }
    }
}
