-- An offline Chinese dictionary database (OfflineDictDB): each row is a word and its entry as
-- JSON text, {"word":[{"phone","key":{"l":{"i"}},"trs":{"tr":[{"l":{"i"},"exam":{"i":[{"n":{"l":{"i":[...]}}}]}}]}}]}.
CREATE TABLE data (key TEXT NOT NULL, val TEXT NOT NULL);
CREATE INDEX data_key ON data (key);
