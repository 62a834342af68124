package components;

import inject.ProviderResult;
import java.util.ArrayList;
import java.util.List;

/** A set of provided values: providers queue in pending until the values exist. */
public class ResultList {
    public List<Object> values;
    public final List<ProviderResult> pending = new ArrayList<>();
}
