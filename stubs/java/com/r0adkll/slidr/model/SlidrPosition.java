// Stand-in for Slidr's SlidrPosition (no registry here serves Slidr; see README, "Stand-ins in
// stubs/"): the edges a panel can be slid from.
package com.r0adkll.slidr.model;

public enum SlidrPosition {
    LEFT, RIGHT, TOP, BOTTOM, VERTICAL, HORIZONTAL
}
