package updates

/**
 * The type of ui/product SizeSelectDialog's `updater` property, which nothing sets or reads yet:
 * written from that one mention, with no members.
 */
interface DialogUpdater
