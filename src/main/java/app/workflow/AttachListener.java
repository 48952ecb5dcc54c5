/*
 * Runs the flow only while the view is attached. Attaching builds a job from the flow, an
 * AttachedCollector that calls callback with each value, and scope. Detaching passes that job to
 * d1_2.a_2.a and clears it.
 */
package app.workflow;

import android.view.View;

import wl.d1_2;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final zl.e_2 flow;
    public final hj.l_2 callback;
    public d1_2 job;
    public final wl.d0_2 scope;

    public AttachListener(zl.e_2 flow, hj.l_2 callback) {
        this.flow = flow;
        this.callback = callback;
        wl.l0_2 dispatchers = wl.l0_2.a;
        scope = te.n_2.b(bm.n_2.a.P0());
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        zl.e_2 flow = this.flow;
        AttachedCollector collector = new AttachedCollector(this, null);
        job = sg.f_2.s(new zl.u_2(flow, collector), scope);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        d1_2 job = this.job;
        // job is still null when detach arrives before any attach, or arrives twice.
        if (job != null) {
            d1_2.a_2.a(job, null, 1, null);
        }
        this.job = null;
    }
}
