/*
 * Binds a CreditCardProductInfo to three included title/subtitle rows, filled from the credit
 * line, the APR and the annual fee. mapBindings fills an eight-slot array from the inflated root,
 * the constructor casts the slots and registers the included rows, and invalidateAll schedules the
 * first pass. Two dirty bits drive executeBindings: setProductInfo sets 0x1 to refresh the
 * subtitles, and invalidateAll sets 0x2 to reset the titles as well. Each pass reads and clears
 * the bits under a lock on this binding, then flushes the included rows so their views update in
 * the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo;

import java.math.BigDecimal;

import app.support2.AppExtensionsKt;

public class CreditCardOfferBindingImpl extends CreditCardOfferBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray viewIndexes;
    static {
        // Eight slots: slot 0 is the root ConstraintLayout, 1 to 3 are the included rows, and 4 to
        // 7 are the guidelines and separators mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root, slot 0, contains three includes of view_offer_text, bound into slots 1, 2 and
        // 3 in that order.
        sIncludes.setIncludes(0,
            new String[] {"view_offer_text", "view_offer_text", "view_offer_text"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_offer_text, R.layout.view_offer_text, R.layout.view_offer_text});
        // Maps each plain view id to the slot the private constructor reads it from.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.guideline1, 4);
        viewIndexes.put(R.id.separator1, 5);
        viewIndexes.put(R.id.guideline2, 6);
        viewIndexes.put(R.id.separator2, 7);
    }
    /**
     * limitView gets its title from cc_annual_fee and its subtitle from the annual fee, so despite
     * its name it shows the fee.
     */
    public final BaseTitleSubtitleBinding creditLimitView;
    public final BaseTitleSubtitleBinding aprView;
    public final BaseTitleSubtitleBinding limitView;

    public CreditCardOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Delegates to the private constructor with the array mapBindings builds from root, sized
        // to the eight slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, viewIndexes));
    }
    private CreditCardOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: guideline1 is slot 4,
        // guideline2 slot 6, separator1 slot 5 and separator2 slot 7, matching viewIndexes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.creditLimitView = (BaseTitleSubtitleBinding) bindings[1];
        // Registers the included binding as a child of this binding; the same is done for aprView
        // and limitView below.
        setContainedBinding(this.creditLimitView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.aprView = (BaseTitleSubtitleBinding) bindings[2];
        setContainedBinding(this.aprView);
        this.limitView = (BaseTitleSubtitleBinding) bindings[3];
        setContainedBinding(this.limitView);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Must stay after all three row fields are assigned, because invalidateAll calls into each
        // of them and would otherwise hit null fields.
        invalidateAll();
    }

    // 0x1L: product info changed, 0x2L: full rebind (static titles)
    public long dirtyFlags = -1;
    /**
     * Example: after setProductInfo alone the bits are 0x1, so 0x1 & 0x3 is nonzero and the
     * subtitles are recomputed. Meanwhile 0x1 & 0x2 is 0, so the titles are left as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshots the bits and clears them together under the lock, so a setter firing mid-pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditCardProductInfo productInfo = this.productInfo;
        String creditLimitString = null;
        String aprString;
        String annualFeeString;

        // Mask 0x3 matches either bit, so a full rebind (0x2) recomputes the subtitles as well as
        // the titles.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            String productInfoApr;
            BigDecimal productInfoCreditLine;
            BigDecimal productInfoAnnualFee;
            // A null product info leaves all three values null, and they are still passed to the
            // formatting calls below.
            if (productInfo != null) {
                productInfoApr = productInfo.getApr();
                productInfoCreditLine = productInfo.getCreditLine();
                productInfoAnnualFee = productInfo.getAnnualFee();
            } else {
                productInfoAnnualFee = null;
                productInfoApr = null;
                productInfoCreditLine = null;
            }

            // The APR text is the raw getApr string inserted into the percent_value resource; the
            // two amounts go through formatLocalCurrency instead.
            aprString = getRoot().getResources().getString(R.string.percent_value, productInfoApr);
            creditLimitString = AppExtensionsKt.formatLocalCurrency(productInfoCreditLine, 0, null, null, 6);
            annualFeeString = AppExtensionsKt.formatLocalCurrency(productInfoAnnualFee, 0, null, null, 6);
        } else {
            // Placeholders that keep the locals definitely assigned; with no dirty bit the
            // subtitle block below is skipped, so they are never used.
            annualFeeString = null;
            aprString = null;
        }
        // Titles are fixed resource strings, so they are set only when bit 0x2 is set, which only
        // invalidateAll does, including the call from the constructor.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            this.creditLimitView.setTitle(getRoot().getResources().getString(R.string.cc_credit_limit));
            this.aprView.setTitle(getRoot().getResources().getString(R.string.cc_apr));
            this.limitView.setTitle(getRoot().getResources().getString(R.string.cc_annual_fee));
        }
        // Uses the same mask as the computation above, so subtitles are written exactly when they
        // were recomputed.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            this.creditLimitView.setSubtitle(creditLimitString);
            this.aprView.setSubtitle(aprString);
            this.limitView.setSubtitle(annualFeeString);
        }
        // Flushes the included rows now so the titles and subtitles just set reach their views in
        // this pass.
        executeBindingsOn(this.creditLimitView);
        executeBindingsOn(this.aprView);
        executeBindingsOn(this.limitView);
    }

    /**
     * Pending if this binding has dirty bits or any included row does; the lock covers only the
     * read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (creditLimitView.hasPendingBindings()) {
            return true;
        }
        if (aprView.hasPendingBindings()) {
            return true;
        }
        if (limitView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1. 0x2 alone still passes the 0x3
            // mask, so the subtitles are refreshed too.
            dirtyFlags = 0x2L;
        }
        // The included rows are invalidated as well, so they rebind on the coming pass.
        creditLimitView.invalidateAll();
        aprView.invalidateAll();
        limitView.invalidateAll();
        // Schedules executeBindings for later rather than running it in this call.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to each included row as well as to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        creditLimitView.setLifecycleOwner(lifecycleOwner);
        aprView.setLifecycleOwner(lifecycleOwner);
        limitView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 68 is the only variable id this binding accepts, for the product info; any other id is
        // ignored and reported as false.
        if (68 == variableId) {
            setProductInfo((CreditCardProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfo(CreditCardProductInfo productInfo) {
        // Sets only bit 0x1, so the coming pass refreshes the subtitles and leaves the titles
        // alone.
        this.productInfo = productInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 68 that setVariable accepts.
        notifyPropertyChanged(68);
        // Views change on the scheduled pass, not inside this setter.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
