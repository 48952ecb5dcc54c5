/*
 * Type info that names the property carrying the type id and reports PROPERTY inclusion; it
 * extends the wrapper-array type info, so these overrides replace the parent's.
 */
package app.jsontype;

import za.d0_2;

/**
 * Type info using the {@code PROPERTY} inclusion.
 */
public class PropertyTypeInfo extends WrapperArrayTypeInfo
{
    /**
     * Name of property that contains type information.
     */
    public final String propertyName;

    public PropertyTypeInfo(ob.e_2 idRes, hb.c_2 config,
                            String propertyName) {
        super(idRes, config);
        this.propertyName = propertyName;
    }

    @Override public String b() { return propertyName; }

    @Override
    public d0_2.a_2 c() { return d0_2.a_2.PROPERTY; }

    @Override
    public PropertyTypeInfo a(hb.c_2 config)
    {
        // Rebuilding here keeps both the property name and the PropertyTypeInfo type, which the
        // parent's rebinding would drop.
        return (this.config == config) ? this :
                new PropertyTypeInfo(idResolver, config, propertyName);
    }
}
