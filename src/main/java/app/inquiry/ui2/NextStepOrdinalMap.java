package app.inquiry.ui2;

import com.jalrador.sdk.inquiry.internal.network.NextStep;

// Maps NextStep.Type ordinals to the branch numbers of a when expression.
public final class NextStepOrdinalMap {
    /**
     * Sized to every Type value so any ordinal can index it. Unlisted ordinals stay 0 and match no
     * branch.
     */
    public static final int[] $SwitchMap$com$jalrador$sdk$inquiry$internal$network$NextStep$Type = new int[NextStep.Type.values().length];

    static {
        $SwitchMap$com$jalrador$sdk$inquiry$internal$network$NextStep$Type[NextStep.Type.DEFAULT.ordinal()] = 1;
        $SwitchMap$com$jalrador$sdk$inquiry$internal$network$NextStep$Type[NextStep.Type.NONE.ordinal()] = 2;
    }
}
