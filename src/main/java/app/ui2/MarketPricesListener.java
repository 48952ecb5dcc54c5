package app.ui2;

import androidx.annotation.NonNull;

import com.elverex.rogue.common.view.MarketPricesFragment;

/**
 * Single callback; implementers always receive a non-null fragment.
 */
public interface MarketPricesListener {
  void onMarketPricesReady(@NonNull MarketPricesFragment marketPricesFragment);
}
