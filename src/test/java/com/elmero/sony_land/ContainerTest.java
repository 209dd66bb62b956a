/*
 * Resolves every Kodein binding the application declares itself, checks that each instance has its
 * key's type, and counts them against a fixed total.
 */
package com.elmero.sony_land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.kodein.di.DKodein;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinDefinition;
import org.kodein.di.TypesKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContainerTest {

    /** Every binding the app declares itself (not the imported androidXModule) resolves. */
    @Test
    public void resolvesEveryBindingItDeclares() {
        SonyLandApplication app = (SonyLandApplication) RuntimeEnvironment.getApplication();
        DKodein direct = KodeinAwareKt.getDirect(app.getKodein());
        int declared = 0;
        for (Map.Entry<Kodein.Key<?, ?, ?>, List<KodeinDefinition<?, ?, ?>>> entry
                : app.getKodein().getContainer().getTree().getBindings().entrySet()) {
            // A binding whose first definition has a non-null fromModule came from an imported
            // module and is skipped.
            if (entry.getValue().get(0).getFromModule() != null) continue;
            Kodein.Key<?, ?, ?> key = entry.getKey();
            // Resolving creates each instance, so a binding whose provider throws fails the test
            // here.
            Object instance = direct.Instance(key.getType(), null);
            Class<?> type = (Class<?>) TypesKt.getJvmType(key.getType());
            assertTrue(key.getDescription(), type.isInstance(instance));
            declared++;
        }
        // Adding or removing a binding in the app's own modules changes this count, and the number
        // here must change with it.
        assertEquals(38, declared);
    }
}
