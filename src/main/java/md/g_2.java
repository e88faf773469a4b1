package md;

import java.util.Collections;
import java.util.Map;

/** A continuation interceptor, i.e. a dispatcher: a(context, block) runs the block where the dispatcher says. */
public interface g_2 extends j_2 {
    void a(j_2 context, Runnable block);

    @Override
    default Map<Object, j_2> elements() {
        return Collections.singletonMap(f_2.a, this);
    }
}
