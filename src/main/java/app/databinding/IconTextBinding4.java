/*
 * Abstract binding for an icon-and-label row. It keeps the ImageView and the TextView, plus the
 * icon resource id, label resource id and label text variables, whose abstract setters a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding4 extends ViewDataBinding {

    public Integer iconResId;

    public Integer labelResId;

    public String labelText;

    public final ImageView icon;

    public final TextView label;

    public abstract void setIconResId(Integer iconResId);

    public abstract void setLabelResId(Integer labelResId);

    public abstract void setLabelText(String labelText);

    public IconTextBinding4(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.label = textView;
    }
}
