package zendesk.support.guide;

import io.sumi.gridnote.r31;

import java.util.List;

import zendesk.support.SearchArticle;
import zendesk.support.SupportSdkSettings;

public interface HelpCenterMvp$Model {

    /**
     * Search for articles.
     * @param includeCategories Category ids to be used as search filters
     * @param includeSections Section ids to be used as search filters
     * @param trimmedQuery The query text
     * @param locale Locales
     * @param callback Result callback
     */
    void search(List<Long> includeCategories, List<Long> includeSections, String trimmedQuery, String[] locale, r31<List<SearchArticle>> callback);

    /**
     * Settings are handed to the callback rather than returned, so any code that needs them has to
     * run from that callback.
     */
    void getSettings(r31<SupportSdkSettings> callback);
}
