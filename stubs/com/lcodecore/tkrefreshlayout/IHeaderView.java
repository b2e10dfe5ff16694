// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout) in this project:
// the header type that TwinklingRefreshLayout.setHeaderView takes.
package com.lcodecore.tkrefreshlayout;

public interface IHeaderView {
}
