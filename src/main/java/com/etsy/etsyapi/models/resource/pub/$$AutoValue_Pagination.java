/*
 * Describes one page of a result list: total item count, page size, page count, current page
 * number and sort order. All five values are required. The constructor throws on the first null,
 * while the Builder's build method checks all five at once and reports every missing name in a
 * single exception before creating the concrete instance. equals, hashCode and toString use all
 * five fields in declaration order.
 */
package com.etsy.etsyapi.models.resource.pub;

public abstract class $$AutoValue_Pagination extends Pagination
{
    public final Integer total_count;
    public final Integer per_page;
    public final Integer total_pages;
    public final Integer current_page;
    public final String order;

    /**
     * Throws for nulls in parameter order. No relation between the numbers is checked, so for
     * example a current_page larger than total_pages, or a per_page of zero, is accepted as given.
     */
    public $$AutoValue_Pagination(Integer total_count, Integer per_page, Integer total_pages, Integer current_page, String order)
    {
        if (total_count == null)
        {
            throw new NullPointerException("Null total_count");
        }
        else {
            this.total_count = total_count;
            if (per_page == null)
            {
                throw new NullPointerException("Null per_page");
            }
            else {
                this.per_page = per_page;
                if (total_pages == null)
                {
                    throw new NullPointerException("Null total_pages");
                }
                else {
                    this.total_pages = total_pages;
                    if (current_page == null)
                    {
                        throw new NullPointerException("Null current_page");
                    }
                    else {
                        this.current_page = current_page;
                        if (order == null)
                        {
                            throw new NullPointerException("Null order");
                        }
                        else {
                            this.order = order;
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public Integer total_count()
    {
        return total_count;
    }

    @Override
    public Integer per_page()
    {
        return per_page;
    }

    @Override
    public Integer total_pages()
    {
        return total_pages;
    }

    @Override
    public Integer current_page()
    {
        return current_page;
    }

    @Override
    public String order()
    {
        return order;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("Pagination{total_count=").append(total_count).append(", per_page=").append(per_page).append(", total_pages=").append(total_pages).append(", current_page=").append(current_page).append(", order=").append(order).append("}").toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if (obj != this)
        {
            if (!(obj instanceof Pagination))
            {
                return false;
            }
            Pagination pagination = (Pagination)obj;
            if (total_count.equals(pagination.total_count()) && per_page.equals(pagination.per_page()) && total_pages.equals(pagination.total_pages()) && current_page.equals(pagination.current_page()) && order.equals(pagination.order()))
            {
                return flag;
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    /**
     * Integer hashes equal their values, so two pages that differ only in current_page, say 1 and
     * 2, differ after the fourth XOR, and that difference is then carried through the final
     * multiply and the XOR with order's hash.
     */
    @Override
    public int hashCode()
    {
        int i = 1000003;
        int j = 0xf4243;
        return ((((total_count.hashCode() ^ j) * i ^ per_page.hashCode()) * i ^ total_pages.hashCode()) * i ^ current_page.hashCode()) * i ^ order.hashCode();
    }

    public static final class Builder extends Pagination.Builder
    {
        public Integer totalCount;
        public Integer perPage;
        public Integer totalPages;
        public Integer currentPage;
        public String order;

        /**
         * Collects the name of each missing property with a leading space, so an empty string
         * means all five are set. The messages use the model's snake-case names rather than the
         * builder's field names. Example: with perPage and order null, the collected text is "
         * per_page order" and the exception reads "Missing required properties: per_page order".
         */
        @Override
        public Pagination build()
        {
            String s = (new StringBuilder()).append(((totalCount != null) ? "" : " total_count")).append(((perPage != null) ? "" : " per_page")).append(((totalPages != null) ? "" : " total_pages")).append(((currentPage != null) ? "" : " current_page")).append(((order != null) ? "" : " order")).toString();
            if (!s.isEmpty())
            {
                throw new IllegalStateException((new StringBuilder()).append("Missing required properties:").append(s).toString());
            } else
            {
                // All five values are non-null here, because any null would have added its name to
                // s.
                return new AutoValue_Pagination(totalCount, perPage, totalPages, currentPage, order);
            }
        }

        public Builder()
        {
        }

        /**
         * Seeds the builder from an existing page, so a caller can, for example, change only
         * currentPage and build the next page with the other values unchanged.
         */
        public Builder(Pagination pagination)
        {
            totalCount = pagination.total_count();
            perPage = pagination.per_page();
            totalPages = pagination.total_pages();
            currentPage = pagination.current_page();
            order = pagination.order();
        }
    }

}
