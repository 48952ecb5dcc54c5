/*
 * Shows a rendering in a stub's slot. It reuses the current view when i.d_2.e accepts it for the
 * rendering. Otherwise it builds a replacement through the environment's FactoryRegistry and swaps
 * it in with the stub's d callback. Any pending saved hierarchy state is then restored onto the
 * actual view.
 */
package app.workflow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Objects;

public final class ViewUpdater extends ij.k_2 implements hj.l_2 {
    public final c0_2 stub;
    public final x_2 environment;

    @Override
    public Object invoke(Object it) {
        g0.f_2.e(it, "it");
        c0_2 layout = stub;
        x_2 environment = this.environment;
        l0_2 viewStub = layout.a;
        Objects.requireNonNull(viewStub);
        g0.f_2.e(it, "rendering");
        g0.f_2.e(environment, "viewEnvironment");
        View existing = viewStub.a;
        // When the check fails, existing is set to null so the replacement branch runs.
        if (!i.d_2.e(existing, it)) {
            existing = null;
        }
        if (existing != null) {
            i.d_2.v(existing, it, environment);
        } else {
            ViewParent parent = viewStub.a.getParent();
            ViewGroup group = (ViewGroup) (!(parent instanceof ViewGroup) ? null : parent);
            // A replacement needs the parent's context and a parent to insert into, so a stub
            // without a ViewGroup parent throws.
            if (group == null) {
                throw new IllegalStateException("WorkflowViewStub must have a non-null ViewGroup parent");
            }
            FactoryRegistry viewFactory = environment.a(FactoryRegistry.defaultFactory);
            Context context = group.getContext();
            g0.f_2.d(context, "parent.context");
            View view = b0_2.b(viewFactory, it, environment, context, group, null, 16);
            // -1 is View.NO_ID, meaning the stub has no id to carry over.
            int id = viewStub.c;
            if (id != -1) {
                view.setId(id);
            }
            // Visibility is copied only when the stub's b flag is set.
            if (viewStub.b) {
                view.setVisibility(viewStub.getVisibility());
            }
            Drawable background = viewStub.getBackground();
            if (background != null) {
                view.setBackground(background);
            }
            viewStub.d.invoke(group, view);
            // Storing the new view makes the next call compare against it instead of the old one.
            viewStub.a = view;
        }
        SparseArray<Parcelable> savedHierarchy = layout.b;
        if (savedHierarchy != null) {
            // Cleared before restoring so the saved state is applied only once.
            layout.b = null;
            layout.a.getActual().restoreHierarchyState(savedHierarchy);
        }
        return vi.p_2.a;
    }

    public ViewUpdater(c0_2 stub, x_2 environment) {
        super(1);
        this.stub = stub;
        this.environment = environment;
    }
}
