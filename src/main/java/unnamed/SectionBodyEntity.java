package unnamed;

/**
 * The body section of a home row: a list of its own, bound like a page's list.
 */
public class SectionBodyEntity extends BaseListFragment {
}
