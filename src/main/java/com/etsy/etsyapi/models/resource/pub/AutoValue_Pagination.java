package com.etsy.etsyapi.models.resource.pub;

public final class AutoValue_Pagination extends $AutoValue_Pagination {

    public AutoValue_Pagination(Integer totalCount, Integer perPage, Integer totalPages, Integer currentPage, String order) {
        super(totalCount, perPage, totalPages, currentPage, order);
    }
}
