/*
 * Describes an image by its key and URL, plus an optional list of sized variants. key and url are
 * required and checked in the constructor, while sources may be null. equals and hashCode treat a
 * null list as its own value, equal only to another null list. The Builder mirrors the three
 * values and can copy them from an existing image.
 */
package com.etsy.etsyapi.models.resource.pub;

import java.util.List;

public abstract class $$AutoValue_Image extends Image
{
    public final String key;
    public final String url;
    public final List<ImageSize> sources;

    /**
     * Throws for a null key before checking url. The sources reference is stored directly and the
     * accessor returns that same reference, so later changes made through the list show up in this
     * image.
     */
    public $$AutoValue_Image(String key, String url, List<ImageSize> sources)
    {
        if (key == null)
        {
            throw new NullPointerException("Null key");
        }
        else {
            this.key = key;
            if (url == null)
            {
                throw new NullPointerException("Null url");
            }
            else {
                this.url = url;
                this.sources = sources;
                return;
            }
        }
    }

    @Override
    public String key()
    {
        return key;
    }

    @Override
    public String url()
    {
        return url;
    }

    @Override
    public List<ImageSize> sources()
    {
        return sources;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("Image{key=").append(key).append(", url=").append(url).append(", sources=").append(sources).append("}").toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if (obj != this)
        {
            if (!(obj instanceof Image))
            {
                return false;
            }
            Image image = (Image)obj;
            if (key.equals(image.key()) && url.equals(image.url()) && ((sources != null) ? sources.equals(image.sources()) : image.sources() == null))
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
     * Folds key and url with the usual seed and the 1000003 multiplier, then XORs in the list's
     * hash, or 0 when sources is null. List.hashCode depends on element order, as List.equals
     * does, so the same sizes in a different order hash and compare differently.
     */
    @Override
    public int hashCode()
    {
        int i = 1000003;
        int j = 0xf4243;
        int k = ((key.hashCode() ^ j) * i ^ url.hashCode()) * i;
        int l;
        if (sources == null)
        {
            l = 0;
        } else
        {
            l = sources.hashCode();
        }
        return k ^ l;
    }

    public static final class Builder extends Image.Builder
    {
        public String key;
        public String url;
        public List<ImageSize> sources;

        public Builder()
        {
        }

        public Builder(Image image)
        {
            key = image.key();
            url = image.url();
            sources = image.sources();
        }
    }

}
