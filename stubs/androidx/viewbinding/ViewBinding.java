// Stand-in for androidx.viewbinding.ViewBinding, which no registry serves: the interface that the
// generated classes in databinding implement, with the one member they use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
