package app.descriptor;

import app.descriptor.a_2;

// This is a marker-only interface - it contains no methods
public interface DescriptorMarker extends a_2 {
}
