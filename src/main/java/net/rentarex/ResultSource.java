package net.rentarex;

import lock.AccessKey;

public interface ResultSource {
    AccessKey getSource();
}
