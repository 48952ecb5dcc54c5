/*
 * Describes the header banner shown for each credit-card state. The title and button text are
 * string resources, the description is a string read from a Context up front, and the icon is a
 * drawable. Each nested final subclass fixes those values for one state by passing them to the
 * single constructor, so only the click listener differs between instances of the same subclass.
 * The last constructor argument is a bit mask that decides whether the passed listener is kept.
 * Views read the listeners through getAction and getSecondaryAction.
 */
package creditcard.ui;

import android.content.Context;
import android.view.View;

import com.elverex.mobile.R;

public abstract class CardStatusBanner {
    /**
     * Resource ids are resolved by the caller at display time; banners that show no button pass
     * R.string.empty here.
     */
    public final int buttonTextRes;
    public final View.OnClickListener clickListener;
    public final String description;
    public final int iconRes;
    public final Integer secondaryTextRes;
    public final View.OnClickListener secondaryClickListener;
    public final int titleRes;

    /**
     * Title, button text and description are all empty, so only the icon carries meaning; mask 240
     * would drop a listener, and none is passed anyway.
     */
    public static final class WaitlistBanner extends CardStatusBanner {
        public WaitlistBanner() {
            super(R.string.empty, "", R.string.empty, R.drawable.ic_join_waitlist_card_header, null, null, null, null, 240);
        }
    }

    /**
     * Mask 176 leaves bit 0x40 clear, so the listener passed here becomes the button's action; the
     * description is read from the Context once, at construction.
     */
    public static final class AcceptOfferBanner extends CardStatusBanner {
        public AcceptOfferBanner(Context context, View.OnClickListener onClickListener) {
            super(
                    R.string.cc_application_accept_offer_header,
                    context.getString(R.string.cc_application_accept_offer_description),
                    R.string.cc_application_accept_offer_button,
                    R.drawable.ic_approved_card_header,
                    null,
                    null,
                    onClickListener,
                    null,
                    176
            );
        }
    }


    /**
     * Shares its icon with ActivateCardBanner and InReviewBanner but has its own header,
     * description and button strings.
     */
    public static final class ActionRequiredBanner extends CardStatusBanner {
        public ActionRequiredBanner(Context context, View.OnClickListener onClickListener) {
            super(
                    R.string.cc_application_action_required_header,
                    context.getString(R.string.cc_application_action_required_description),
                    R.string.cc_application_action_required_button,
                    R.drawable.ic_activate_card_header,
                    null,
                    null,
                    onClickListener,
                    null,
                    176
            );
        }
    }

    public static final class InvitationBanner extends CardStatusBanner {
        public InvitationBanner(Context context, View.OnClickListener onClickListener) {
            super(
                    R.string.cc_application_invitation_header,
                    context.getString(R.string.cc_application_invitation_description),
                    R.string.cc_application_invitation_button,
                    R.drawable.ic_invitation_card_header,
                    null,
                    null,
                    onClickListener,
                    null,
                    176
            );
        }
    }

    public static final class ActivateCardBanner extends CardStatusBanner {
        public ActivateCardBanner(Context context, View.OnClickListener onClickListener) {
            super(
                    R.string.activate_card_card_title,
                    context.getString(R.string.activate_card_card_description),
                    R.string.activate_card_card_button,
                    R.drawable.ic_activate_card_header,
                    null,
                    null,
                    onClickListener,
                    null,
                    176
            );
        }
    }

    /**
     * Has no button text and, through mask 240, no listener, so this banner only informs.
     */
    public static final class InReviewBanner extends CardStatusBanner {
        public InReviewBanner(Context context) {
            super(R.string.cc_application_in_review_header, context.getString(R.string.cc_application_in_review_description), R.string.empty, R.drawable.ic_activate_card_header, null, null, null, null, 240);
        }
    }

    /**
     * Only bit 0x40 of defaultsMask is tested. 240 is 0xF0 and 240 & 0x40 = 64, so the listener
     * becomes null; 176 is 0xB0 and 176 & 0x40 = 0, so the passed listener is kept. The mask's
     * other bits have no effect in this constructor.
     */
    public CardStatusBanner(int titleRes, String description, int buttonTextRes, int iconRes, Integer secondaryTextRes, Integer secondaryButtonRes, View.OnClickListener clickListener, View.OnClickListener secondaryClickListener, int defaultsMask) {
        // Bit 0x40 of the mask means the click listener was left at its default
        View.OnClickListener resolvedClickListener = (defaultsMask & 0x40) != 0 ? null : clickListener;

        this.titleRes = titleRes;
        this.description = description;
        this.buttonTextRes = buttonTextRes;
        this.iconRes = iconRes;
        this.secondaryTextRes = null;
        this.clickListener = resolvedClickListener;
        this.secondaryClickListener = null;
    }

    /** The button's listener (Kotlin: banner.action, read by CardItemBinding). */
    public View.OnClickListener getAction() {
        return clickListener;
    }

    /** The secondary text's listener (Kotlin: banner.secondaryAction). */
    public View.OnClickListener getSecondaryAction() {
        return secondaryClickListener;
    }
}
