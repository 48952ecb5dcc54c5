/*
 * Type info reporting WRAPPER_OBJECT inclusion; rebinding to the identical config returns this,
 * any other config yields a new instance with the same resolver.
 */
package app.jsontype;

import za.d0_2;

/**
 * Type info using the {@code WRAPPER_OBJECT} inclusion.
 */
public class WrapperObjectTypeInfo extends TypeInfoBase
{
    public WrapperObjectTypeInfo(ob.e_2 idRes, hb.c_2 config)
    {
        super(idRes, config);
    }

    @Override
    public ob.g_2 a(hb.c_2 config)
    {
        return (this.config == config) ? this :
                new WrapperObjectTypeInfo(idResolver, config);
    }

    @Override
    public d0_2.a_2 c() { return d0_2.a_2.WRAPPER_OBJECT; }
}
