/*
 * Turns an ActivityInfoDto into an ActivityInfo by reading each getter once and passing the values
 * positionally to the ActivityInfo constructor. Most values pass through unchanged; only accountId
 * and activityType get defaults when null. The four DTO enums become domain enums by ordinal, so
 * each pair of enums must declare its constants in the same order, and each domain enum needs at
 * least as many constants as its DTO enum. The four injected mappers are only checked for null and
 * are never called.
 */
package app.transactions;

import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.transactions.data.remote.model.ActivityInfoDto;
import com.elverex.rogue.transactions.data.remote.model.ActivityTypeDto;
import com.elverex.rogue.transactions.data.remote.model.TransactionStatusDto;
import com.elverex.rogue.transactions.data.remote.model.TransactionTypeDto;
import com.elverex.rogue.transactions.data.remote.model.TypeDto;
import com.elverex.rogue.transactions.domain.model.ActivityInfo;

import typemapping.ActivityTypeMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Inject;

import statusmapping.TransactionStatusMapper;

import transactions.ActivityKind;
import transactions.ActivityType;
import transactions.TransactionStatus;
import transactions.TxType;

import txtypemapping.TransactionTypeMapper;

import typemapping.TypeMapper;

public final class ActivityInfoMapper {
    public final ActivityTypeMapper activityTypeMapper;
    public final TransactionStatusMapper transactionStatusMapper;
    public final TransactionTypeMapper transactionTypeMapper;
    public final TypeMapper typeMapper;

    /**
     * Called by the injector; nothing is null-checked here, as the mapper checks happen inside
     * toActivityInfo on each conversion.
     */
    @Inject
    public ActivityInfoMapper(ActivityTypeMapper activityTypeMapper, TransactionStatusMapper transactionStatusMapper,
                              TransactionTypeMapper transactionTypeMapper, TypeMapper typeMapper) {
        this.activityTypeMapper = activityTypeMapper;
        this.transactionStatusMapper = transactionStatusMapper;
        this.transactionTypeMapper = transactionTypeMapper;
        this.typeMapper = typeMapper;
    }

    /**
     * Copies the DTO's fields; the DTO enums map to the domain enums by ordinal.
     */
    public ActivityInfo toActivityInfo(ActivityInfoDto type) {

        // A null dto fails here, with the parameter name "type", before any getter is read.
        Intrinsics.checkNotNullParameter(type, "type");

        String accountId = type.getAccountId();
        // A missing account id becomes the empty string, while accountNumber and the other strings
        // are passed on even when null.
        if (accountId == null) {
            accountId = "";
        }

        String accountNumber = type.getAccountNumber();
        String action = type.getAction();
        ActivityTypeDto activityTypeDto = type.getActivityType();
        // Defaulting to UNKNOWN keeps a missing activity type from failing at ordinal().
        if (activityTypeDto == null) {
            activityTypeDto = ActivityTypeDto.UNKNOWN;
        }
        Objects.requireNonNull(this.activityTypeMapper);
        // Example: a DTO constant at ordinal 2 becomes ActivityType.values()[2], the third domain
        // constant; reordering either enum silently changes the result, and a DTO ordinal past the
        // end of the domain array throws ArrayIndexOutOfBoundsException.
        ActivityType activityType = ActivityType.values()[activityTypeDto.ordinal()];
        String amount = type.getAmount();
        String bankAccount = type.getBankAccount();
        String category = type.getCategory();
        Boolean confirmed = type.getConfirmed();
        String confirmedAt = type.getConfirmedAt();
        CurrencyEnum currency = type.getCurrency();
        String expectedDeliveryTime = type.getExpectedDeliveryTime();
        String description = type.getDescription();
        String fee = type.getFee();
        Boolean feeWaived = type.getFeeWaived();
        String iban = type.getIban();
        String id = type.getId();
        String insertedAt = type.getInsertedAt();
        String requestedDate = type.getRequestedDate();
        String loanId = type.getLoanId();
        String rate = type.getRate();
        String routingNumber = type.getRoutingNumber();
        String sourceAmount = type.getSourceAmount();
        CurrencyEnum sourceCurrencyCode = type.getSourceCurrencyCode();
        // Unlike the activity type, this has no default: a null status throws NullPointerException
        // at ordinal(), and the same holds for the tx type and type below.
        TransactionStatusDto transactionStatusDto = type.getTransactionStatus();
        Objects.requireNonNull(this.transactionStatusMapper);
        TransactionStatus transactionStatus = TransactionStatus.values()[transactionStatusDto.ordinal()];

        String swift = type.getSwift();
        String targetAmount = type.getTargetAmount();
        CurrencyEnum targetCurrencyCode = type.getTargetCurrencyCode();
        String txHash = type.getTxHash();
        TransactionTypeDto txTypeDto = type.getTxType();
        Objects.requireNonNull(this.transactionTypeMapper);
        TxType txType = TxType.values()[txTypeDto.ordinal()];
        TypeDto typeDto = type.getType();
        Objects.requireNonNull(this.typeMapper);
        ActivityKind activityKind = ActivityKind.values()[typeDto.ordinal()];
        String cryptoAddrDst = type.getCryptoAddrDst();
        String cryptoAddrSrc = type.getCryptoAddrSrc();
        String wireAccountNumber = type.getWireAccountNumber();
        String wireEffectiveDate = type.getWireEffectiveDate();
        String wireFedId = type.getWireFedId();
        String wireReferenceNumber = type.getWireReferenceNumber();
        String wireRoutingNumber = type.getWireRoutingNumber();

        // The arguments are positional and many share the String type, so two swapped values would
        // still compile while putting data in the wrong fields.
        return new ActivityInfo(accountId, accountNumber, action, activityType, amount,
                bankAccount, category, confirmed, confirmedAt, currency, expectedDeliveryTime, description, fee,
                feeWaived, iban, id, insertedAt, requestedDate, loanId, rate,
                routingNumber, sourceAmount, sourceCurrencyCode, transactionStatus, swift, targetAmount,
                targetCurrencyCode, txHash, txType, activityKind,
                cryptoAddrDst, cryptoAddrSrc, wireAccountNumber, wireEffectiveDate, wireFedId, wireReferenceNumber,
                wireRoutingNumber);
    }
}
