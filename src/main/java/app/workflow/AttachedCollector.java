/*
 * Suspend-lambda body of arity two that forwards the value it was created with to the owning
 * AttachListener's callback and returns unit.
 */
package app.workflow;

@bj.e_2(c = "com.squareup.workflow1.ui.WorkflowLayout$takeWhileAttached$listener$1$onViewAttachedToWindow$1", f = "WorkflowLayout.kt", l = {}, m = "invokeSuspend")
public final class AttachedCollector extends bj.i_2 implements hj.p_2 {
    public Object value;
    public final AttachListener listener;

    @Override
    public final Object invoke(Object input, Object completionObject) {
        zi.d_2 completion = (zi.d_2) completionObject;
        g0.f_2.e(completion, "completion");
        AttachListener attachListener;
        AttachedCollector collector = new AttachedCollector(attachListener = listener, completion);
        collector.value = input;
        vi.p_2 unit = vi.p_2.a;
        bg.f_2.D(unit);
        Object it = collector.value;
        attachListener.callback.invoke(it);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bg.f_2.D(result);
        Object it = value;
        listener.callback.invoke(it);
        return vi.p_2.a;
    }

    public AttachedCollector(AttachListener listener, zi.d_2 completion) {
        super(2, completion);
        this.listener = listener;
    }

    @Override
    public final zi.d_2<vi.p_2> create(Object input, zi.d_2<?> completion) {
        g0.f_2.e(completion, "completion");
        AttachedCollector collector = new AttachedCollector(this.listener, completion);
        collector.value = input;
        return (zi.d_2<vi.p_2>) ((zi.d_2) collector);
    }
}
