package dualprocessing;

/** Stand-in for the GL processor that draws two cameras into one output; it behaves as SurfaceProcessor. */
public class DualSurfaceProcessor extends processing.SurfaceProcessor {
}
