// Stand-in for the Braze (Appboy) SDK (not served by any registry): the older name of BrazeProperties.
package com.appboy.models.outgoing;

import com.braze.models.outgoing.BrazeProperties;

public class AppboyProperties extends BrazeProperties {
}
