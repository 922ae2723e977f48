package relay54.android.ui.splash;

import androidx.lifecycle.t;

import java.util.List;

import k.x.c.l_2;

/**
 * Lazy initializer for the office-name holder; it starts empty until the first load completes.
 */
final class BiomeNamesStateInit extends l_2<t<List<String>>> implements k.x.b.a<t<List<String>>> {

     public static final BiomeNamesStateInit INSTANCE = new BiomeNamesStateInit();

     BiomeNamesStateInit() {
          super(0);
     }

     @Override
     public final t<List<String>> b() {
          return new t<>();
     }
}
