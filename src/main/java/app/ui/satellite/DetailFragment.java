/*
 * Shows the satellite list in a vertically scrolling RecyclerView whose adapter is built lazily
 * around the fragment's own satellites list. The view model comes from the host activity's store,
 * so fragments in one activity that request SatelliteViewModel share one instance. When the view
 * is created, the fragment observes the model's satelliteList with the view lifecycle and swaps
 * each non-null list into the adapter. Until the first value arrives, the adapter shows the
 * initial empty list.
 */
package app.ui.satellite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SatelliteAdapter;
import app.ui.BaseBindingFragment;

import com.dorsano.databinding.FragmentDetailBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

public final class DetailFragment extends BaseBindingFragment<FragmentDetailBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolved on the first getValue() call in onViewCreated. The store and factory providers
     * below run only then, so the fragment must be attached at that point.
     */
    public final ViewModelLazy viewModel;
    /**
     * Initial backing list given to the adapter at construction. Nothing here adds to it, so it
     * represents the empty state before the first LiveData value.
     */
    public final ArrayList satellites;
    /**
     * Built on first access by AdapterProvider, which happens in onViewCreated. Later calls return
     * the same adapter, so the RecyclerView and ListUpdater share it.
     */
    public final Lazy<SatelliteAdapter> adapter;

    /**
     * Function reference to FragmentDetailBinding.inflate, passed to the base class so it can
     * inflate the binding with (inflater, parent, attachToParent).
     */
    public static final class Inflater extends FunctionReferenceImpl  implements Function3  {
        public static final Inflater INSTANCE;

        public Inflater() {
            super(3, FragmentDetailBinding.class, "inflate","inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dorsano/databinding/FragmentDetailBinding;",0);
        }

        @Override
        public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
            LayoutInflater inflater = (LayoutInflater)inflaterArg;
            ViewGroup parent = (ViewGroup)parentArg;
            boolean attachToParent = (Boolean)attachArg;
            // A null inflater is rejected with an exception before inflating, while a null parent
            // is passed through unchanged.
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return FragmentDetailBinding.inflate(inflater, parent, attachToParent);
        }

        static {
            Inflater instance = new Inflater();
            INSTANCE = instance;
        }
    }

    public DetailFragment() {
        super(Inflater.INSTANCE);
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,Reflection.getOrCreateKotlinClass(SatelliteViewModel.class),new ViewModelStoreProvider(this),new FactoryProvider(this));
        satellites = new ArrayList();
        adapter = kotlin.LazyKt.lazy(new AdapterProvider());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LiveData listLiveData = ((SatelliteViewModel) viewModel.getValue()).satelliteList;
        final class ListUpdater extends Lambda  implements Function1 {
            public final DetailFragment fragment;
            public ListUpdater(DetailFragment f) {
                super(1);
                fragment = f;
            }
            @Override
            public Object invoke(Object newValue) {
                List received = (List) newValue;
                // Null values are ignored, so the adapter keeps showing its previous list.
                if (received != null) {
                    List list = received;
                    int i = DetailFragment.this.DEFAULT_INDEX;
                    ((SatelliteAdapter) fragment.adapter.getValue()).setList(list);
                }
                return Unit.INSTANCE;
            }
        }
        Function1 listUpdater = new ListUpdater(this);
        // Observing with the view lifecycle drops the observer when the view is destroyed, so a
        // recreated view registers a fresh one instead of stacking duplicates.
        listLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(listUpdater));
        ((FragmentDetailBinding)getBinding()).rv.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(getContext())));
        RecyclerView recyclerView = ((FragmentDetailBinding)getBinding()).rv;
        Lazy adapterHolder = adapter;
        // LiveData dispatches only once the owner is started, which is after this method returns.
        // The setList(satellites) below therefore runs before any received list and does not
        // overwrite it.
        recyclerView.setAdapter((SatelliteAdapter)adapterHolder.getValue());
        ((SatelliteAdapter)adapterHolder.getValue()).setList(satellites);
    }

    /**
     * Adapts a Kotlin Function1 to the LiveData Observer interface by passing each onChanged value
     * straight to the wrapped function.
     */
    public static final class ObserverWrapper  implements Observer,FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper(Function1 function) {
            this.function = function;
        }

        @Override
        public Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public void onChanged(Object value) {
            function.invoke(value);
        }
        /**
         * Equality follows the wrapped function, so two wrappers around the same ListUpdater
         * compare equal; hashCode uses the function's hash to stay consistent with this.
         */
        @Override
        public boolean equals(Object other) {
            boolean result;
            if(other instanceof Observer && other instanceof FunctionAdapter) {
                Function<?> delegate = ((FunctionAdapter)other).getFunctionDelegate();
                result = Intrinsics.areEqual(function,delegate);
            }else {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            return function.hashCode();
        }
    }

    /**
     * This provider and the one below both read from the host activity, not the fragment; that is
     * what makes the view model activity-scoped.
     */
    public static final class ViewModelStoreProvider extends Lambda  implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }
    /**
     * Supplies the activity's default factory, which on first lookup builds SatelliteViewModel
     * through its public no-argument constructor.
     */
    public static final class FactoryProvider extends Lambda  implements Function0 {
        public final Fragment fragment;

        public FactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }
    /**
     * Non-static so it can read the enclosing fragment's satellites list. The Lazy invokes it
     * once, on first access.
     */
    private final class AdapterProvider extends Lambda  implements Function0 {

        AdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new SatelliteAdapter(satellites);
        }
    }
}
