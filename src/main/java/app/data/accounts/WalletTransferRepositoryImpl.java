/*
 * Sends a money transfer in one of two directions. submitTransfer turns the domain TransferDetails
 * into a TransferDetailsDto holding the amount as text and the currency code, then picks the
 * remote call by transfer type. It follows the compiled suspend-function convention: it takes the
 * caller's continuation and returns either the suspension marker or Unit.
 */
package app.data.accounts;

import com.elverex.rogue.wallet.data.remote.model.TransferDetailsDto;
import com.elverex.rogue.wallet.domain.model.TransferDetails;

import app.bia.BiaApi;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import javax.inject.Inject;
import helpers.TransferHelper;
import kotlin.NoWhenBranchMatchedException;
import transfers.WalletTransferRepository;

public final class WalletTransferRepositoryImpl implements WalletTransferRepository {
    public final BiaApi remoteDataSource;
    public final TransferHelper helper;

    @Inject
    public WalletTransferRepositoryImpl(BiaApi biaApi, TransferHelper transferHelper) {
        this.remoteDataSource = biaApi;
        this.helper = transferHelper;
    }

    @Override
    public Object submitTransfer(String str, TransferDetails transferDetails, Continuation<? super Unit> continuation) {
        // The amount goes to the DTO as the string form of whatever getAmount returns.
        String bigDecimal = transferDetails.getAmount().toString();
        TransferDetailsDto apiTransferDetails = new TransferDetailsDto(bigDecimal, transferDetails.getCurrency().getCode());
        switch (transferDetails.getTransferType()) {
            case WALLET_TO_BIA: {
                Object depositToBia = this.remoteDataSource.depositToBia(str, apiTransferDetails, continuation);
                // If the remote call suspended, its marker is passed up so the caller resumes
                // later; otherwise the call's result is dropped and Unit returned.
                return depositToBia == CoroutineSingletons.COROUTINE_SUSPENDED ? depositToBia : Unit.INSTANCE;
            }
            case BIA_TO_WALLET: {
                Object withdrawToWallet = this.remoteDataSource.withdrawToWallet(str, apiTransferDetails, continuation);
                return withdrawToWallet == CoroutineSingletons.COROUTINE_SUSPENDED ? withdrawToWallet : Unit.INSTANCE;
            }
            default:
                // Transfer types other than the two handled cases throw instead of returning.
                throw new NoWhenBranchMatchedException();
        }
    }
}
