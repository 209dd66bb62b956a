package injection;

import org.kodein.di.DKodein;

/**
 * The same direct Kodein as Container, under the name some creators use.
 */
public final class DirectInjector extends Container {
    public DirectInjector(DKodein dkodein) {
        super(dkodein);
    }
}
