package extension

/**
 * A source type that GpopAwareMediaLoader hands to [SourceLoaderI]. Written from that caller; it
 * declares no members, and no source of the tree implements it.
 */
interface SourceTypeI
