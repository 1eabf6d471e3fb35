package io.sumi.gridnote;

// Marker type of a synthetic constructor.
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
