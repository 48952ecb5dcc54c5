/*
 * DiffUtil callback for reward items: only the very same object counts as the same row, and
 * contents are compared only between two items of the same known reward subtype.
 */
package creditcard.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.elverex.rogue.creditCard.model.RewardItem;

public final class RewardItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        RewardItem rewardItem = (RewardItem) obj;
        RewardItem rewardItem2 = (RewardItem) obj2;

        Intrinsics.checkNotNullParameter(rewardItem, "oldItem");

        Intrinsics.checkNotNullParameter(rewardItem2, "newItem");
        // Reference identity: an equal but newly built item counts as a different row, so it is
        // removed and inserted rather than rebound.
        boolean same = rewardItem == rewardItem2;

        return same;
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        RewardItem rewardItem = (RewardItem) obj;
        RewardItem rewardItem2 = (RewardItem) obj2;

        Intrinsics.checkNotNullParameter(rewardItem, "oldItem");

        Intrinsics.checkNotNullParameter(rewardItem2, "newItem");
        boolean same = false;
        // Example: a BalanceDueRewardItem compared with a NumericRewardItem gives false, and so
        // does any pair whose subtype is none of the three listed, even if equals would be true.
        if (rewardItem instanceof RewardItem.BalanceDueRewardItem && (rewardItem2 instanceof RewardItem.BalanceDueRewardItem)) {
            same = Intrinsics.areEqual(rewardItem, rewardItem2);
        } else if (rewardItem instanceof RewardItem.NumericRewardItem && (rewardItem2 instanceof RewardItem.NumericRewardItem)) {
            same = Intrinsics.areEqual(rewardItem, rewardItem2);
        } else if (rewardItem instanceof RewardItem.PercentageRewardItem && (rewardItem2 instanceof RewardItem.PercentageRewardItem)) {
            same = Intrinsics.areEqual(rewardItem, rewardItem2);
        }
        return same;
    }
}
