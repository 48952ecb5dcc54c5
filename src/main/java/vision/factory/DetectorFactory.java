/*
 * Overrides a() to return a new ye.a_2 on every call.
 */
package vision.factory;

import if_.d_2;

public class DetectorFactory extends jf.a_2
{
    @Override
    public d_2 a()
    {
        return new ye.a_2();
    }
}
