package app.jsontype;

import za.d0_2;

/**
 * Type info using the {@code EXTERNAL_PROPERTY} inclusion, where the
 * type identifier is stored as a separate, named property.
 */
public class ExternalPropertyTypeInfo extends TypeInfoBase
{
    /**
     * Name of property that contains type id.
     */
    public final String propertyName;

    public ExternalPropertyTypeInfo(ob.e_2 idRes, hb.c_2 config,
                                    String prop)
    {
        super(idRes, config);
        propertyName = prop;
    }

    @Override
    public ob.g_2 a(hb.c_2 config)
    {
        // Returns this for the same config instance; a copy keeps the resolver and property name.
        return (this.config == config) ? this :
                new ExternalPropertyTypeInfo(idResolver, config, propertyName);
    }

    /**
     * Exposes the external property name given at construction.
     */
    @Override
    public String b() { return propertyName; }

    @Override
    public d0_2.a_2 c() { return d0_2.a_2.EXTERNAL_PROPERTY; }
}
