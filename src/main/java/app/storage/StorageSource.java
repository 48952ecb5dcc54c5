/*
 * Storage contract for per-customer checklist flags, written as Kotlin suspend functions that each
 * take a Continuation; the two flag writers yield the updated CustomerChecklist.
 */
package app.storage;

import checklist.CustomerChecklist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StorageSource {
   Object shouldShowChooseYourProduct(String customerId, Continuation<? super Boolean> continuation);

   Object saveChooseProductShown(String customerId, Continuation<? super CustomerChecklist> continuation);

   Object changeSkippedFundingFlag(String customerId, Continuation<? super CustomerChecklist> continuation);

   Object isEmpty(Continuation<? super Boolean> continuation);

   Object clear(Continuation<? super Unit> continuation);
}
