// Stand-in for the ConvenientBanner library (image banner): gives the banner a Holder for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
