/*
 * Marks property-based type info with the EXISTING_PROPERTY inclusion, and takes its resolver and
 * property name from the parent.
 */
package app.jsontype;

import za.d0_2;

/**
 * Type info using the {@code EXISTING_PROPERTY} inclusion.
 */
public class ExistingPropertyTypeInfo extends PropertyTypeInfo
{
    public ExistingPropertyTypeInfo(ob.e_2 idRes, hb.c_2 config,
                                    String propertyName) {
        super(idRes, config, propertyName);
    }

    @Override
    public d0_2.a_2 c() { return d0_2.a_2.EXISTING_PROPERTY; }

    @Override
    public ExistingPropertyTypeInfo a(hb.c_2 config)
    {
        // When the config is the same object, this instance is returned; otherwise a copy bound to
        // the new config, still of this subclass.
        return (this.config == config) ? this : new ExistingPropertyTypeInfo(idResolver, config, propertyName);
    }
}
