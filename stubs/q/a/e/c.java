// Stand-in for dagger.android.support.DaggerFragment (shrinker name q.a.e.c): a Fragment that injects
// itself through the application's injector when it is attached.
package q.a.e;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ss.phoneLocator.BaseApplication;

/** Fragment base that is injected on attach and keeps the injector its injector gives it. */
public abstract class c extends Fragment {
    public q.a.c<Object> injector;

    @Override
    public void onAttach(Context context) {
        ((BaseApplication) context.getApplicationContext()).injector.a(this);
        super.onAttach(context);
    }
}
