package app.inquiry.ui2;

import com.jalrador.sdk.inquiry.internal.network.NextStep;

// Maps NextStep.a_2 ordinals to the case numbers of switch statements over them.
public final class NextStepSwitchMap {
    public static final int[] switchMap = new int[NextStep.a_2.values().length];

    static {
        // Constants other than DEFAULT and NONE stay 0, which matches no case.
        switchMap[NextStep.a_2.DEFAULT.ordinal()] = 1;
        switchMap[NextStep.a_2.NONE.ordinal()] = 2;
    }
}
