/*
 * Tracks the request tied to one view and restarts it when the view is attached again.
 * startRequest records the job and assigns an id. setDelegate swaps the delegate and cancels
 * pendingJob unless a restart is under way. On detach the listener calls delegate.c(), and on a
 * later attach it runs the delegate again. The restarting flag links these steps: attach sets it,
 * startRequest reads it, and setDelegate clears it.
 */
package app.memory;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import coil.memory.ViewTargetRequestDelegate;

import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class ViewTargetRequestManager implements View.OnAttachStateChangeListener {
   public volatile UUID requestId;
   public volatile Job requestJob;
   public volatile Job pendingJob;
   public boolean isFirstAttach;
   public boolean restarting;
   public ViewTargetRequestDelegate delegate;
   public final androidx.collection.d_2<Object, Bitmap> bitmaps;

   public final void setDelegate(ViewTargetRequestDelegate delegate) {
      // During a restart the pending job is kept and only the flag is reset; otherwise the pending
      // job is cancelled and dropped.
      if (this.restarting) {
         this.restarting = false;
      } else {
         Job job = this.pendingJob;
         if (job != null) {
            job.cancel((CancellationException) null);
         }

         this.pendingJob = null;
      }

      ViewTargetRequestDelegate previous = this.delegate;
      if (previous != null) {
         previous.c();
      }

      this.delegate = delegate;
      this.isFirstAttach = true;
   }

   public final UUID startRequest(Job job) {
      UUID incomingId = this.requestId;
      // A restarted request keeps its id, but only when started on the main thread.
      if (incomingId != null && this.restarting) {
         if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            incomingId = UUID.randomUUID();
         }
      } else {
         incomingId = UUID.randomUUID();
      }

      this.requestId = incomingId;
      this.requestJob = job;
      return incomingId;
   }

   @Override
   public void onViewAttachedToWindow(View v) {
      // The first attach after a new delegate is skipped because setDelegate sets isFirstAttach. A
      // detach clears the flag, so the next attach restarts the request.
      if (this.isFirstAttach) {
         this.isFirstAttach = false;
      } else {
         ViewTargetRequestDelegate delegate = this.delegate;
         if (delegate != null) {
            this.restarting = true;
            delegate.a.a(delegate.b);
         }

      }
   }

   @Override
   public void onViewDetachedFromWindow(View v) {
      this.isFirstAttach = false;
      ViewTargetRequestDelegate delegate = this.delegate;
      if (delegate != null) {
         delegate.c();
      }

   }

   public ViewTargetRequestManager() {
      this.bitmaps = new androidx.collection.d_2<>();
      this.isFirstAttach = true;
   }
}
