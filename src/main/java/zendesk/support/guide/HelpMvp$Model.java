package zendesk.support.guide;

import io.sumi.gridnote.r31;

import java.util.List;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

/**
 * Model for the help screen. Both methods pass their results to a callback instead of returning
 * them, and accept several locales as an array rather than a single one.
 */
public interface HelpMvp$Model {

    /**
     * Get the help items for the specified parent Categories and parent Sections.
     *
     * @param parentCategoryIds Parent category ids.
     * @param parentSectionIds Parent section ids.
     * @param locales Locales.
     * @param callback Result callback.
     */
    void getArticles(final List<Long> parentCategoryIds, final List<Long> parentSectionIds, final String[] locales, r31<List<HelpItem>> callback);

    /**
     * Get the articles for a Section.
     *
     * @param item section
     * @param locales locales
     * @param callback callback
     */
    void getArticlesForSection(SectionItem item, String[] locales, r31<List<ArticleItem>> callback);
}
