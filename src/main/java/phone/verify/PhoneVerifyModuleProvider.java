/*
 * Each get call returns the result of m1_2.E on a new array holding the entry view holder's
 * factory and then the confirm view holder's factory. The nested holder creates the single
 * INSTANCE when it is first accessed.
 */
package phone.verify;

import evlemex.m1_2;

public final class PhoneVerifyModuleProvider implements kh.c_2 {
    public static final class InstanceHolder {
        public static final PhoneVerifyModuleProvider INSTANCE = new PhoneVerifyModuleProvider();
    }

    @Override
    public Object get() {
        return m1_2.E(new zf.z_2[]{PhoneNumberEntryViewHolder.factory, PhoneNumberConfirmViewHolder.factory});
    }
}
