package ob;

import app.flow.Flow;

/**
 * Flow subtype adding no members, extended by MutableStateFlow.
 */
public interface m_2<T> extends Flow {
}
