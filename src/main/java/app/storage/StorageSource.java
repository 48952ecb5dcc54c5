package app.storage;

import checklist.CustomerChecklist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend functions in Continuation-passing form: each returns its result or a suspension marker.
 */
public interface StorageSource {
   Object contains(String key, Continuation<? super Boolean> continuation);

   Object get(String key, Continuation<? super CustomerChecklist> continuation);

   Object load(String key, Continuation<? super CustomerChecklist> continuation);

   Object isEmpty(Continuation<? super Boolean> continuation);

   Object clear(Continuation<? super Unit> continuation);
}
