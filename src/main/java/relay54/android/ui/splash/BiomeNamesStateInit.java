/*
 * Single shared zero-argument function that creates an empty MutableLiveData for a list of names;
 * SplashViewModel hands it to a lazy delegate, so the holder exists only after first use.
 */
package relay54.android.ui.splash;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.internal.Lambda;

final class BiomeNamesStateInit extends Lambda<MutableLiveData<List<String>>> implements kotlin.jvm.functions.Function0<MutableLiveData<List<String>>> {

     public static final BiomeNamesStateInit INSTANCE = new BiomeNamesStateInit();

     BiomeNamesStateInit() {
          super(0);
     }

     @Override
     public final MutableLiveData<List<String>> invoke() {
          return new MutableLiveData<>();
     }
}
